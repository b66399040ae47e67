/*
 * One function object with two behaviours chosen by kind. Kind 0 reduces a SignUpState by clearing
 * the documents that an OnRemoveDocument action names. Any other kind forwards pasted text as a
 * PasteFilterText action.
 */
package app.signup

internal class SelectBranchLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val action = target as SignUpAction
            val state = o as SignUpState
            val documents = state.documents.map { document ->
                if (document.type == (action as SignUpAction.OnRemoveDocument).field) {
                    DocumentUiModel.withBitmap(document, null, false)
                } else {
                    document
                }
            }
            state.copy(
                isFormValid = documents.all { document -> document.isSelected },
                documents = documents,
                selectedFile = null
            )
        }
        else -> {
            val onAction = target as (SignUpAction) -> Unit
            val text = o as String
            onAction(SignUpAction.PasteFilterText(text))
            Unit
        }
    }

}
