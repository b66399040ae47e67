/*
 * Holds one consignment record as an immutable data class. It nests a sender and a receiver
 * Customer, plus optional ItemDetail entries. Every property has a default, so ConModel() builds
 * an empty record. Charge fields are Int, while cod, value, weight and serviceCharge are kept as
 * text.
 */
package app.consignment.model

/**
 * Only reference and itemDetail are nullable. Callers must handle null there, while the other
 * fields always hold a value. Data-class equality and copy() cover all of these properties.
 */
data class ConModel(
    val cod: String = "",
    val cityFrom: String = "",
    val cityTo: String = "",
    val consignmentNo: String = "",
    val content: String = "",
    val deliveryMan: String = "",
    val eta: String = "",
    val extraFrom: Int = 0,
    val extraTo: Int = 0,
    val fuelCharge: Int = 0,
    val insurance: Int = 0,
    val invoiceNo: String = "",
    val negative: Boolean = false,
    val packing: Int = 0,
    val payable: String = "",
    val pickupDate: String = "",
    val pickupDateG: String = "",
    val pickupMan: String = "",
    val receiver: Customer = Customer(),
    val reference: String? = "",
    val sender: Customer = Customer(),
    val serviceType: String = "",
    val serviceCharge: String = "",
    val status: String = "",
    val termsOfPayment: Int = 0,
    val total: Int = 0,
    val transport: Int = 0,
    val vat: Int = 0,
    val value: String = "",
    val weight: String = "",
    val isPickup: Boolean = false,
    val item: List<String> = listOf(),
    val itemDetail: List<ItemDetail>? = listOf(),
    val replace: Boolean = false,
    val returnStatus: Boolean = false,
    val state: Int = 0
)
