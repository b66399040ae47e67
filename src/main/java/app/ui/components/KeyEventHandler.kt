/*
 * Handles key events for one OTP digit field and steps focus backwards on Backspace when that
 * field is blank.
 */
package app.ui.components

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

internal class KeyEventHandler(
    private val text: String,
    private val screen: Int,
    private val focusManager: FocusManager,
) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(keyEvent: ComposeKeyEvent): Boolean {
        val native = keyEvent.nativeKeyEvent
        // Backspace on an empty digit moves focus back to the previous one
        if (Key(native.keyCode) == Key.Backspace && text.isBlank() && screen != 0) {
            focusManager.moveFocus(FocusDirection.Previous)
            // Returning true consumes the Backspace. Position 0 is excluded, so the first field
            // keeps focus; every other key returns false and goes on to the field.
            return true
        }
        return false
    }
}
