/*
 * Calls onComplete with the builder's text only when it parses as an Int, is exactly four
 * characters long and has no space; otherwise it does nothing.
 */
package app.ui.components

internal class OtpAutoSubmit(
    private val builder: StringBuilder,
    private val onComplete: (String) -> Unit
) {
    fun check() {
        try {
            Integer.parseInt(builder.toString())
            if (builder.toString().length == 4 && !builder.contains(' ')) onComplete(builder.toString())
        } catch (e: NumberFormatException) {
            // not every digit is filled in yet
        }
    }
}
