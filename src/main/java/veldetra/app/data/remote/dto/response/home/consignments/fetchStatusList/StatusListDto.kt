package veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList

import com.google.gson.annotations.SerializedName

/**
 * status is non-null; an empty array maps to an empty domain list.
 */
data class StatusListDto(
    @SerializedName("status")
    val status: ArrayList<StatusDto>
)
