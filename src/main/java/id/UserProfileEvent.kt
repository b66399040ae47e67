package id

import viewmodel.ViewModelEvent

sealed class UserProfileEvent : ViewModelEvent {
    /** The back button of the account screen. */
    data object Back : UserProfileEvent()
}
