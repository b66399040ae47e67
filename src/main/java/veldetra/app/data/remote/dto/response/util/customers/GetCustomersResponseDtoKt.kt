/*
 * Flattens the response wrapper into a CustomerListModel of mapped customers.
 */
@file:JvmName("GetCustomersResponseDtoKt")

package veldetra.app.data.remote.dto.response.util.customers

import customer.CustomerListModel

/**
 * A null objects block yields an empty ArrayList instead of failing, and result and message are
 * dropped.
 */
fun GetCustomersResponseDto.toDomainModel() = CustomerListModel(
    list = customerList?.list.orEmpty().mapTo(ArrayList()) { it.toDomainModel() })
