package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

/**
 * objects may be null, so check it before reading nextAuthLevel.
 */
data class AttachmentResponseDto(

    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: AuthLevelInfo?  // This is the object that holds nextAuthLevel
)
