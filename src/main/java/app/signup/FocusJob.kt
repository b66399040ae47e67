package app.signup

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list to the item at [index]. */
internal suspend fun focusJob(
    listState: LazyListState,
    index: Int,
) {
    // Jumps to the item without animation. Suspends until positioned.
    listState.scrollToItem(index)
}
