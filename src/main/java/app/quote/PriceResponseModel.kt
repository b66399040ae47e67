/*
 * Price breakdown of a quoted order; every amount, including the total, is held as a String rather
 * than a number.
 */
package app.quote

data class PriceResponseModel(
    val zone :String,
    val manualCost :String,
    val packCost :String,
    val chargeCost :String,
    val manualInsurance :String,
    val labCost :String,
    val manualVat :String,
    val totalCost: String,
    val priceList :String,
    val minIns :String,
)
