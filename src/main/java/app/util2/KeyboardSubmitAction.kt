/*
 * Keyboard action that reads the view model's current phone number and sends it as a
 * SubmitPhoneNumber event.
 */
package app.util2

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardSubmitAction(
    val state: PhoneNumberEntryViewModel
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        val value = state.phoneNumber.value
        state.setEvent(PhoneEvent.SubmitPhoneNumber(value))
    }
}
