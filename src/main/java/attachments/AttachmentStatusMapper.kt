/*
 * Turns an AttachmentType status tap into SignUpAction.OnEditClicked and passes it to the given
 * callback.
 */
package attachments

import app.signup.AttachmentType
import app.signup.SignUpAction

internal class AttachmentStatusMapper(
    private val onBuild: (SignUpAction) -> Unit,
) : (AttachmentType) -> Unit {

    override fun invoke(type: AttachmentType) {
        onBuild(SignUpAction.OnEditClicked(type))
    }
}
