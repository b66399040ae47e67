/*
 * Copies an order DTO into its domain model, converting the nested price with its own mapper.
 */
@file:JvmName("OrderResponseDtoKt")

package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import app.quote.OrderResponseModel

fun OrderResponseDto.toDomainModel(): OrderResponseModel = OrderResponseModel(
    quote,
    currency,
    methodNo,
    methodName,
    price.toDomainModel()
)
