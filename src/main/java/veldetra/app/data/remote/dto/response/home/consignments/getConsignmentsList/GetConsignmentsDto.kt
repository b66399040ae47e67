/*
 * Top-level Gson response for the consignment list: a status code, a message, a boolean result and
 * the objects wrapper that holds the consignments.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

data class GetConsignmentsDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("objects")
    val objects: ConObjectsDto,
    @SerializedName("result")
    val result: Boolean
)
