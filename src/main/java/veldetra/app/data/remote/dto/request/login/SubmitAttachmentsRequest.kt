/*
 * Gson request body that submits the attachment items as a JSON array named list.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class SubmitAttachmentsRequest(
    @SerializedName("list")
    val list: List<AttachmentItemRequest>
)
