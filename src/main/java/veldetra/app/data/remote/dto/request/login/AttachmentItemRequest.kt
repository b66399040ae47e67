/*
 * Gson request item that sends one attachment as a type string and a file string.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class AttachmentItemRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("file")
    val file: String
)
