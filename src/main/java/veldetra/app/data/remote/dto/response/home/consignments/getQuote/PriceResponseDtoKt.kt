/*
 * Copies every price string unchanged into the domain model; arguments are passed by position, so
 * their order must match the model's constructor.
 */
@file:JvmName("PriceResponseDtoKt")

package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import app.quote.PriceResponseModel

fun PriceResponseDto.toDomainModel(): PriceResponseModel = PriceResponseModel(
    zone,
    manualCost,
    packCost,
    chargeCost,
    manualInsurance,
    labCost,
    manualVat,
    totalCost,
    priceList,
    minIns
)
