/*
 * Gson response with a result flag, a message and an ObjectsDto whose next_auth_level feeds
 * StepResultModel.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class PersonalInfoResponse(
    @SerializedName("objects")
    val objects: ObjectsDto,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String
)
