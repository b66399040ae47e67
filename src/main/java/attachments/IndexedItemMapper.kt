/*
 * Maps an index into the document list to whatever the wrapped mapper returns for that item.
 */
package attachments

import app.signup.DocumentUiModel

internal class IndexedItemMapper(
    private val items: List<DocumentUiModel>,
    private val mapper: (Any?) -> Any?,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
