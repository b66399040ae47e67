/*
 * Response to adding a location; result defaults to false and message to null.
 */
package veldetra.app.data.remote.dto.response.util.location

import com.google.gson.annotations.SerializedName

data class AddGeoResponseDto(
    @SerializedName("result")
    val result: Boolean = false ,

    @SerializedName("message")
    val message: String? = null
)
