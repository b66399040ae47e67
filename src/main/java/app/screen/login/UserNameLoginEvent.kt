package app.screen.login

import viewmodel.ViewModelEvent

/** What the username/password screen sends to UserNameLoginViewModel. */
sealed class UserNameLoginEvent : ViewModelEvent {
    /** Log in with the typed username and password. */
    data object Login : UserNameLoginEvent()

    /** Sign up: continue with the phone-number entry instead. */
    data object SignUp : UserNameLoginEvent()
}
