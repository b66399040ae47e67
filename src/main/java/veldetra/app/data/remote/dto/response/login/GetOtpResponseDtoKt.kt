/*
 * Converts a parsed OTP request reply into the domain GetOtpModel.
 */
package veldetra.app.data.remote.dto.response.login

import app.models.GetOtpModel

fun GetOtpResponseDto.toGetOtpModel(): GetOtpModel{
    // The untyped objects payload is dropped; only code, message and result carry over.
    return GetOtpModel(
        code = this.code,
        message = this.message,
        result = this.result
    )
}
