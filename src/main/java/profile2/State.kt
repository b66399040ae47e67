/*
 * Immutable profile state whose empty-string and false defaults let a fresh instance stand in
 * before any user data is loaded.
 */
package profile2

import viewmodel.ViewModelState

data class ProfileState(
    val userFullName: String = "",
    val userNo: String = "",
    val userMobile: String = "",
    val userPicture: String = "",
    val isLoading: Boolean = false,
    val userEnable: UserEnableSwitchState = UserEnableSwitchState(isLoading = false),
    val error: String = "",
    val versionCode: String = "",
) : ViewModelState
