package app.signup

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list to [index]. */
internal suspend fun scrollToIndexJob(listState: LazyListState, index: Int) {
    // Jumps to the item without animation. Suspends until positioned.
    listState.scrollToItem(index)
}
