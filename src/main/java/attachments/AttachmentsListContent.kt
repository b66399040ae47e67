/*
 * Fills a LazyColumn in a fixed order: progress header, upload notice, one row per entry in
 * state.documents, then the submit button. Every row gets the same onEvent callback.
 */
package attachments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.signup.SignUpAction
import app.signup.SignUpState

internal class AttachmentsListContent(
    private val state: SignUpState,
    private val progress: Int,
    private val progressState: State<Float>,
    private val onEvent: (SignUpAction) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { ProgressHeaderItem(progress = progress, animatedProgress = progressState) }
        scope.item { IdentityUploadNoticeItem() }

        val items = state.documents

        // Rows have no keys, so they are identified by position, and the content type resolves to
        // null for every index.
        scope.items(
            count = items.size,
            key = null,
            contentType = IndexedItemMapper(items, NullLambda),
        ) { index ->
            AttachmentItemRenderer(items = items, index = index, onEvent = onEvent)
        }

        scope.item { SubmitButtonItem(state = state, onSubmit = onEvent) }
    }
}
