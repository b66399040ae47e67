/*
 * Converts a parsed customer DTO into the CustomerModel domain type, copying each field across
 * under the same name.
 */
@file:JvmName("CustomerModelDtoKt")

package veldetra.app.data.remote.dto.response.util.customers

import customer.CustomerModel

/**
 * Nullable fields pass through orEmpty, so a null email or address becomes an empty string rather
 * than null.
 */
fun CustomerModelDto.toDomainModel() = CustomerModel(
    userNo = userNo,
    userName = userName,
    fullName = fullName.orEmpty(),
    companyName = companyName.orEmpty(),
    telephone = telephone.orEmpty(),
    email = email.orEmpty(),
    mobile = mobile.orEmpty(),
    address = address.orEmpty(),
    cityNo = cityNo,
    regionNo = regionNo,
    paymentMethod = paymentMethod
)
