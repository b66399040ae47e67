package veldetra.app.data.remote.dto.request.home.consignments.updateStatus

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the annotations. The otp value is sent as "signature", and renaming the
 * property leaves that key unchanged.
 */
data class OrderStatus(
    @field:SerializedName("consignment_no")
    val consignmentNo: String,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("delivery_man")
    val deliveryMan: String,

    @field:SerializedName("geo")
    val geo: Geo,

    @field:SerializedName("signature")
    val otp: String,

    ) : JsonToStringBase()
