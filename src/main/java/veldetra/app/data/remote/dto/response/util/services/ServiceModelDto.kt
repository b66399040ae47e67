/*
 * One entry from the method array, holding its no and name strings.
 */
package veldetra.app.data.remote.dto.response.util.services

import com.google.gson.annotations.SerializedName

data class ServiceModelDto(
    @SerializedName("no")
    val no: String,

    @SerializedName("name")
    val name: String
)
