/*
 * Gson shape of one reason attached to an item, with a name and a note.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

data class ReasonDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("note")
    val note: String
)
