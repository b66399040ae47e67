/*
 * Service-list response whose objects wrapper is declared non-null, unlike the optional wrapper in
 * the driver response.
 */
package veldetra.app.data.remote.dto.response.util.services

import com.google.gson.annotations.SerializedName

data class FetchServicesResponseDto(
    @SerializedName("result")
    val result : Boolean ,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val serviceList: ObjectsDtoModel
)
