package app.password

import viewmodel.ViewModelState

/**
 * The defaults give an empty form that is not loading.
 */
data class State(
	val oldPassword: String = "",
	val newPassword: String = "",
	val confirmNewPassword: String = "",
	val loading: Boolean = false
) : ViewModelState
