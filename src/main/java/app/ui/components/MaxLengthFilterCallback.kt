/*
 * Applies the same rule as MaxLengthCallback: input longer than maxLength, or input that fails
 * isAllDigits when validate is set, never reaches delegate, so the caller's state stays unchanged.
 */
package app.ui.components

import app.util2.isAllDigits

class MaxLengthFilterCallback(
    private val maxLength: Int,
    private val validate: Boolean,
    private val delegate: (String) -> Unit
) : (String) -> Unit {

    override operator fun invoke(someStr: String) {
        if (someStr.length <= maxLength) {
            if (validate) {
                if (someStr.isAllDigits()) {
                    delegate.invoke(someStr)
                }
            } else {
                delegate.invoke(someStr)
            }
        }
    }
}
