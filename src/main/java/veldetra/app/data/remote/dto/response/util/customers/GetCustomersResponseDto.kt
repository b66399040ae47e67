package veldetra.app.data.remote.dto.response.util.customers

import com.google.gson.annotations.SerializedName

/**
 * "objects" is nullable, so a response may carry no customer list.
 */
data class GetCustomersResponseDto(
    @field:SerializedName("result")
    val result: Boolean,
    @field:SerializedName("message")
    val message: String,
    @field:SerializedName("objects")
    val customerList: ObjectsDtoModel?,
)
