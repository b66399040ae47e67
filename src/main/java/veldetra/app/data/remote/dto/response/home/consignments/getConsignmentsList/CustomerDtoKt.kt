/*
 * Builds the domain Customer and turns each null text field into an empty string, so a null Email
 * becomes "".
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import app.consignment.model.Customer

fun CustomerDto.toCustomerModel(): Customer =
    Customer(
        address = address ?: "",
        email = email ?: "",
        fullName = fullName ?: "",
        geo = geo.toGeoModel(),
        mobile = mobile ?: "",
        phone = phone ?: ""
    )
