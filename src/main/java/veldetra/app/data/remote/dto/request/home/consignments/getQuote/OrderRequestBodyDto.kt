/*
 * Order fields for a quote request, nested inside GetQuoteRequestBodyDto under the order key.
 */
package veldetra.app.data.remote.dto.request.home.consignments.getQuote

import app.json.JsonToStringBase
import json.JsonFieldName

/**
 * All values, including weight, value and cod, are strings, so any number formatting has to be
 * done before this object is built.
 */
data class OrderRequestBodyDto(
    @JsonFieldName("origin")
    val origin: String ,
    @JsonFieldName("destination")
    val destination: String ,
    @JsonFieldName("value")
    val value: String ,
    @JsonFieldName("method")
    val method: String ,
    @JsonFieldName("weight")
    val weight: String ,
    @JsonFieldName("cod")
    val cod: String ,
    @JsonFieldName("sender_code")
    val senderCode: String ,
    @JsonFieldName("receiver_code")
    val receiverCode: String ,
): JsonToStringBase()
