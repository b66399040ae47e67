/*
 * Returns the given profile state with loading cleared and user replaced by a
 * UserProfileStateModel whose five fields are copied one by one from the captured UserMainInfo;
 * the error is kept.
 */
package app.profile

import app.model3.UserProfileStateModel

import user.info.UserMainInfo

import id.UserProfileState

class UserInfoReducer(
    private val source: UserMainInfo
): Function1<UserProfileState, UserProfileState> {

    override fun invoke(it: UserProfileState): UserProfileState {
         return it.copy(
            isLoading = false,
            user = source.let {
                UserProfileStateModel(
                    fullName = it.fullName,
                    nationalCode = it.nationalCode,
                    mobile = it.mobile,
                    userCode = it.userCode,
                    userName = it.userName
                )
            }
        )
    }

}
