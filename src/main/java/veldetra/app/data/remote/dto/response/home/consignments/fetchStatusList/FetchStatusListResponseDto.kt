package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import com.google.gson.annotations.SerializedName

/**
 * message and result are non-null; objects wraps the list of statuses.
 */
data class FetchStatusListResponseDto(
    @SerializedName("objects")
    val objects: StatusListDto,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Boolean
)
