/*
 * Turns a parsed UserDto into the domain User, copying each field one to one.
 */
package veldetra.app.data.remote.dto.response.login

import app.models.User

fun UserDto.toUserModel(): User {
    // orEmpty replaces any null field with an empty string, so User never receives null. For
    // example, a reply without a token gives a User whose token is empty.
    return User(
        cityName = cityName.orEmpty(),
        cityNo = cityNo.orEmpty(),
        fullName = fullName.orEmpty(),
        lastLogin = lastLogin.orEmpty(),
        regionName = regionName.orEmpty(),
        regionNo = regionNo.orEmpty(),
        status = status.orEmpty(),
        token = token.orEmpty(),
        accessLevel = accessLevel.orEmpty(),
        userCode = userCode.orEmpty(),
        userName = userName.orEmpty(),
        userNo = userNo.orEmpty(),
        mobile = mobile.orEmpty(),
        nationalCode = nationalCode.orEmpty()
    )
}
