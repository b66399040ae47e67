/*
 * Gson shape of one line item, with snake_case keys o_id and p_id. The quantity arrives as a
 * string, and reason is a list of ReasonDto entries.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

data class ItemDetailDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("o_id")
    val oId: String,
    @SerializedName("p_id")
    val pId: String,
    @SerializedName("qty")
    val qty: String,
    @SerializedName("reason")
    val reason: List<ReasonDto>
)
