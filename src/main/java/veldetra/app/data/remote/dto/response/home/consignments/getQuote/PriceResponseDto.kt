package veldetra.app.data.remote.dto.response.home.consignments.getQuote

import json.JsonFieldName

/**
 * Data class that represents the "price" object in the response of a quote request.
 */
data class PriceResponseDto(
    @JsonFieldName("zone")
    val zone: String,
    @JsonFieldName("fld_Manual_Cost")
    val manualCost: String,
    @JsonFieldName("fld_Pack_Cost")
    val packCost: String,
    @JsonFieldName("fld_Charge_Cost")
    val chargeCost: String,
    @JsonFieldName("fld_Manual_Insurance")
    val manualInsurance: String,
    @JsonFieldName("fld_Lab_Cost")
    val labCost: String,
    @JsonFieldName("fld_Manual_VAT")
    val manualVat: String,
    @JsonFieldName("fld_Total_Cost")
    val totalCost: String,
    @JsonFieldName("price_list")
    val priceList: String,
    @JsonFieldName("min_ins")
    val minIns: String
)
