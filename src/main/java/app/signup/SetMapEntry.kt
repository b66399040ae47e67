/*
 * Sets the String for one AttachmentType in a copied state, or removes that entry when the value
 * is null.
 */
package app.signup

class SetMapEntry(
    private val value: String?,
    private val key: AttachmentType,
) : Function1<SignUpState, SignUpState> {
    override fun invoke(s: SignUpState): SignUpState {
        val updated = if (value == null) {
            // Removing a key that is not present returns a map equal to the original.
            s.attachments.toMutableMap().also { it.remove(key) }.toMap()
        } else {
            s.attachments + (key to value)
        }
        return s.copy(attachments = updated)
    }
}
