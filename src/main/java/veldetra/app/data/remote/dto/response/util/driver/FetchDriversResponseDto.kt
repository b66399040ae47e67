/*
 * Driver-list response holding a result flag, a message and an objects wrapper that may be null.
 */
package veldetra.app.data.remote.dto.response.util.driver

import com.google.gson.annotations.SerializedName

data class FetchDriversResponseDto(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val driversDtoList: ObjectsDtoModel?
)
