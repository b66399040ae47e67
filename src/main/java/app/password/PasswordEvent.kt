/*
 * Events that the change-password screen sends for its back and submit buttons and for edits to
 * the old, new and confirmation password fields.
 */
package app.password

import viewmodel.ViewModelEvent

sealed class PasswordEvent : ViewModelEvent {
	data object OnBackBtnClick : PasswordEvent()
    
    data object OnSubmitBtnClick : PasswordEvent()
    
    data class NewPasswordChange(val password: String) : PasswordEvent()
    
    data class ConfirmPasswordChange(val password: String) : PasswordEvent()
    
    data class OldPasswordChange(val password: String) : PasswordEvent()
}
