package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * Only geo is non-null, since the mapper calls geo.toGeoModel() without a null check.
 */
data class CustomerDto(
    @b_2("Address")
    val address: String?,
    @b_2("Email")
    val email: String?,
    @b_2("FullName")
    val fullName: String?,
    @b_2("GEO")
    val geo: GeoDto,
    @b_2("Mobile")
    val mobile: String?,
    @b_2("Phone")
    val phone: String?
)
