package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Nests the whole OrderStatus under a single "order" key in the body.
 */
data class UpdateStatusRequestBody(
    @field:SerializedName("order")
    val orderStatus: OrderStatus
) : JsonToStringBase()
