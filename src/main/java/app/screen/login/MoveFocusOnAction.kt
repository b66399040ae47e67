/*
 * Keyboard-action handler that moves focus to the next focusable element, so it can be passed
 * directly as a KeyboardActions callback.
 */
package app.screen.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusOnAction(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}
