package veldetra.app.data.remote.dto.request.home.consignments

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Query input of /fetch_cn: the consignment number asked for, the driver asking, and how many
 * entries to return.
 */
data class FetchCnRequestBody(
    @field:SerializedName("requestID")
    val requestID: String,
    @field:SerializedName("senderID")
    val senderID: String,
    @field:SerializedName("totalElements")
    val totalElements: Int
) : JsonToStringBase()
