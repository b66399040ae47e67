/*
 * Parses the change-password reply and copies its message and result flag one-to-one into the
 * domain model, unchanged.
 */
package veldetra.app.data.remote.dto.response.profile.changePassword

import com.google.gson.annotations.SerializedName
import changepassword.model.ChangePasswordModel

data class ChangePassResponseDto(
     @SerializedName("message")
     val message   :String,
     @SerializedName("result")
     val result    :Boolean
)

fun ChangePassResponseDto.toDomainModel(): ChangePasswordModel {
    return ChangePasswordModel(
        message   = this.message,
        result    = this.result
    )
}
