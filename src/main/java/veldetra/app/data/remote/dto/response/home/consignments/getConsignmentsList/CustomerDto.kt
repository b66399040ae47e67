/*
 * Gson shape of a sender or receiver, whose JSON keys are capitalised. The text fields may be
 * null, while GEO is declared non-null and is converted directly.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

data class CustomerDto(
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("GEO")
    val geo: GeoDto,
    @SerializedName("Mobile")
    val mobile: String?,
    @SerializedName("Phone")
    val phone: String?
)
