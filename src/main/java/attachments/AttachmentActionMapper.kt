/*
 * Turns an AttachmentType tap into SignUpAction.OnDocumentClicked and passes it to the given
 * callback.
 */
package attachments

import app.signup.AttachmentType
import app.signup.SignUpAction

internal class AttachmentActionMapper(
    private val onBuild: (SignUpAction) -> Unit,
) : (AttachmentType) -> Unit {

    override fun invoke(type: AttachmentType) {
        onBuild(SignUpAction.OnDocumentClicked(type))
    }
}
