/*
 * Gson response holding a result flag, a message and an ObjectsDto that carries the next auth
 * level.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("objects")
    val objects: ObjectsDto,
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String
)
