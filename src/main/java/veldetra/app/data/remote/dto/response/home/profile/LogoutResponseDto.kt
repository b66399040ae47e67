package veldetra.app.data.remote.dto.response.home.profile

import bj.b_2
import app.model3.LogOutModel

data class LogoutResponseDto(
    @b_2("message") val message: String,
    @b_2("result") val result: Boolean
)

/**
 * Positional arguments: message must come before result to match LogOutModel.
 */
fun LogoutResponseDto.toDomainModel(): LogOutModel = LogOutModel(message, result)
