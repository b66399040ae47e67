/*
 * Events from the phone-entry screen: submit a phone number, or dismiss.
 */
package app.util2

import viewmodel.ViewModelEvent

sealed class PhoneEvent : ViewModelEvent {
    data class SubmitPhoneNumber(val phoneNumber: String) : PhoneEvent()

    object Dismiss : PhoneEvent()
}
