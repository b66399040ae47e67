/*
 * Request body naming one consignment, under consignment_no, for the resendPod call.
 */
package veldetra.app.data.remote.dto.request.home.consignments.resendPod

import app.json.JsonToStringBase
import json.JsonFieldName

data class ResendPodRequest(
    @field:JsonFieldName("consignment_no")
    val consignmentNo : String
) : JsonToStringBase()
