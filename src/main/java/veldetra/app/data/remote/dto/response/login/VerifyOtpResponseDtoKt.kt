/*
 * Builds the LoginStateModel for the login flow from a parsed OTP verification reply.
 */
package veldetra.app.data.remote.dto.response.login

import app.models.LoginStateModel

fun VerifyOtpResponseDto.toVerifyOtpModel(): LoginStateModel {

    val message = message
    val result = result
    val code = code

    val objects = objects
    // user stays null when objects or its user is absent; otherwise it is mapped through
    // toUserModel.
    val user = objects?.userDto?.toUserModel()
    // A reply with no objects falls back to level 0, so nextAuthLevel is never null.
    val nextAuthLevel = objects?.nextLevel ?: 0

    return LoginStateModel(
        nextAuthLevel = nextAuthLevel,
        message = message,
        result = result,
        code = code,
        user = user
    )
}
