/*
 * User part of the login payload; maps the JSON key user_id to userId.
 */
package veldetra.app.data.remote.dto.request.login2

import json.JsonFieldName

data class UserDto(
    @JsonFieldName("user_id")
    val userId: String
)
