/*
 * Carries the access token and the optional user inside a login response.
 */
package veldetra.app.data.remote.dto.request.login2

import json.JsonFieldName

data class DataDto(
    @JsonFieldName("access_token")
    val access_token:String,

    @JsonFieldName("user")
    val user: UserDto?,
)
