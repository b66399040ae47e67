/*
 * Puts the employee code one level down under "pick". The runsheet body does the same under
 * "delivery".
 */
package veldetra.app.data.remote.dto.request.home.consignments

import com.google.gson.annotations.SerializedName

/** Input of /pickup_sheet: {"pick":{"employee":code}}. */
data class GetPickupSheetConsignmentsRequestBody(
    @field:SerializedName("pick")
    val pick: PickupMan
) : AnyTypeConsignments() {

    /**
     * Nested, so Gson writes an inner object rather than a flat field.
     */
    data class PickupMan(
        @field:SerializedName("employee")
        val employee: String
    )

}
