package veldetra.app.data.remote.dto.request.profile.uploadPic

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * The picture is carried as the String in file, not raw bytes.
 */
data class UploadPicRequestModel(
    @SerializedName("file")
    val file: String
): JsonToStringBase()
