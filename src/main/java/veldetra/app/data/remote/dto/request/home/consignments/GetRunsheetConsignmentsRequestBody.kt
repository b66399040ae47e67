/*
 * Same shape as the pickup body but keyed "delivery". This one class serves three sheet endpoints.
 */
package veldetra.app.data.remote.dto.request.home.consignments

import com.google.gson.annotations.SerializedName

/** Input of /runsheet, /return_sheet, /nsd_sheet: {"delivery":{"employee":code}}. */
data class GetRunsheetConsignmentsRequestBody(
    @field:SerializedName("delivery")
    val delivery: DeliveryMan
) : AnyTypeConsignments() {

    /**
     * Nested, so the code is written as an inner object under "delivery".
     */
    data class DeliveryMan(
        @field:SerializedName("employee")
        val employee: String
    )

}
