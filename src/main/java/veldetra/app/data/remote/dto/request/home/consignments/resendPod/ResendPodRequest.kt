package veldetra.app.data.remote.dto.request.home.consignments.resendPod

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Body with one field. The consignment number goes out under "consignment_no".
 */
data class ResendPodRequest(
    @field:SerializedName("consignment_no")
    val consignmentNo : String
) : JsonToStringBase()
