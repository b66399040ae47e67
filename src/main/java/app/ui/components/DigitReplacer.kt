/*
 * A reusable (String) -> Unit that writes one typed character into a shared buffer at a fixed
 * index, then reports the whole buffer to onChanged.
 */
package app.ui.components

import android.text.TextUtils

class DigitReplacer(
    private val digitBuffer: StringBuilder,
    private val index: Int,
    private val onChanged: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(digit: String) {
        // isDigitsOnly is true for an empty string, so clearing a box writes a space there. Only
        // the first character of input such as "12" is kept. Non-digit input leaves the buffer
        // unchanged, but onChanged still fires.
        if (TextUtils.isDigitsOnly(digit)) {
            digitBuffer.setCharAt(index, if (digit.isNotEmpty()) digit[0] else ' ')
        }
        onChanged(digitBuffer.toString())
    }
}
