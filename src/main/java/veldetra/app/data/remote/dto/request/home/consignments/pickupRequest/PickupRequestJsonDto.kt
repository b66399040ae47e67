/*
 * Bundles the cn, sender, receiver, pickup man and awb parts of a pickup request into one body.
 * Each JSON key comes from the JsonFieldName annotation on that property's backing field.
 */
package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import json.JsonFieldName

data class PickupRequestJsonDto(
    @field:JsonFieldName("cn")
    val cn: CnRequestModelDto,

    @field:JsonFieldName("sender")
    val sender: CustomerRequestDto,

    @field:JsonFieldName("receiver")
    val receiver: CustomerRequestDto,

    @field:JsonFieldName("pickup_man")
    val pickupMan: String,

    @field:JsonFieldName("awb")
    val awb: AwbRequestDtoModel,
) : JsonToStringBase()
