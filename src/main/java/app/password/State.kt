/*
 * Immutable holder for the three password fields and a loading flag, all empty or false by
 * default.
 */
package app.password

import viewmodel.ViewModelState

data class ChangePasswordState(
	val oldPassword: String = "",
	val newPassword: String = "",
	val confirmNewPassword: String = "",
	val isLoading: Boolean = false
) : ViewModelState
