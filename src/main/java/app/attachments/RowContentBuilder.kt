/*
 * Emits one AttachmentThumbnail per entry of items into a lazy list, giving each the shared
 * modifier and passing onItemClick as its remove handler.
 */
package app.attachments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

class RowContentBuilder(
    private val items: List<Any>,
    private val modifier: Modifier,
    private val onItemClick: (Any) -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items,
            key = { item -> item.hashCode() }
        ) { item ->
            AttachmentThumbnail(
                bitmap = item,
                modifier = modifier,
                onRemove = onItemClick
            )
        }
    }
}
