package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Pickup request body. The wire names come from JsonFieldName, not the property names, so
 * pickupMan is sent as "pickup_man".
 */
data class PickupRequestJsonDto(
    @field:SerializedName("cn")
    val cn: CnRequestModelDto,

    @field:SerializedName("sender")
    val sender: CustomerRequestDto,

    @field:SerializedName("receiver")
    val receiver: CustomerRequestDto,

    @field:SerializedName("pickup_man")
    val pickupMan: String,

    @field:SerializedName("awb")
    val awb: AwbRequestDtoModel,
) : JsonToStringBase()
