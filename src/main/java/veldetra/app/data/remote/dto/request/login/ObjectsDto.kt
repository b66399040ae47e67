/*
 * Nested objects payload shared by the attachment and personal info responses, carrying
 * next_auth_level.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class ObjectsDto(
    @SerializedName("next_auth_level")
    val nextLevel: Int
)
