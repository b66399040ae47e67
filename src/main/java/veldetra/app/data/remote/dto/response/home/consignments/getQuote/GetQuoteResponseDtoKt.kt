/*
 * Converts a quote response DTO into its domain model, dropping the objects wrapper and mapping
 * only its order.
 */
@file:JvmName("GetQuoteResponseDtoKt")

package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import app.quote.GetQuoteResponseModel

fun GetQuoteResponseDto.toDomainModel(): GetQuoteResponseModel = GetQuoteResponseModel(
    result,
    message,
    objects.order.toDomainModel()
)
