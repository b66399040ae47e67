/*
 * Renders the document at the given index as an ItemCard. A card click goes out as
 * OnDocumentClicked and a status tap as OnEditClicked, each through its own mapper.
 */
package attachments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.signup.DocumentUiModel
import app.signup.SignUpAction
import cards.ItemCard

@Composable
internal fun AttachmentItemRenderer(
    items: List<DocumentUiModel>,
    index: Int,
    onEvent: (SignUpAction) -> Unit,
) {
    val item = items[index]
    // remember keyed on onEvent keeps the same mapper instances across recompositions until the
    // callback changes.
    val mapper = remember(onEvent) { AttachmentActionMapper(onEvent) }
    val mapper2 = remember(onEvent) { AttachmentStatusMapper(onEvent) }
    ItemCard(item = item, onClick = mapper, onStatus = mapper2, onImageResolved = null)
}
