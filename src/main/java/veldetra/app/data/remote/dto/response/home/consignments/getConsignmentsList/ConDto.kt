package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * Reference is the only nullable property; every other one, including both lists and both
 * CustomerDto values, is declared non-null. Amount fields differ in type: cod, payable,
 * serviceCharge and value are String, while total, vat and transport are Int. The "return" key
 * maps to returnStatus because return is a Kotlin keyword.
 */
data class ConDto(
    @b_2("COD")
    val cod: String,
    @b_2("CityFrom")
    val cityFrom: String,
    @b_2("CityTo")
    val cityTo: String,
    @b_2("ConsignmentNo")
    val consignmentNo: String,
    @b_2("Content")
    val content: String,
    @b_2("DeliveryMan")
    val deliveryMan: String,
    @b_2("ETA")
    val eta: String,
    @b_2("Extra_From")
    val extraFrom: Int,
    @b_2("Extra_To")
    val extraTo: Int,
    @b_2("Fuel_Charge")
    val fuelCharge: Int,
    @b_2("Insurance")
    val insurance: Int,
    @b_2("InvoiceNo")
    val invoiceNo: String,
    @b_2("isPickup")
    val isPickup: Boolean,
    @b_2("item")
    val item: List<String>,
    @b_2("item_detail")
    val itemDetail: List<ItemDetailDto>,
    @b_2("Negative")
    val negative: Boolean,
    @b_2("Packing")
    val packing: Int,
    @b_2("Payable")
    val payable: String,
    @b_2("PickupDate")
    val pickupDate: String,
    @b_2("PickupDateG")
    val pickupDateG: String,
    @b_2("PickupMan")
    val pickupMan: String,
    @b_2("Receiver")
    val receiver: CustomerDto,
    @b_2("Reference")
    val reference: String?,
    @b_2("replace")
    val replace: Boolean,
    @b_2("return")
    val returnStatus: Boolean,
    @b_2("Sender")
    val sender: CustomerDto,
    @b_2("Service_Charge")
    val serviceCharge: String,
    @b_2("ServiceType")
    val serviceType: String,
    @b_2("state")
    val state: Int,
    @b_2("Status")
    val status: String,
    @b_2("TermsOfPayment")
    val termsOfPayment: Int,
    @b_2("Total")
    val total: Int,
    @b_2("Transport")
    val transport: Int,
    @b_2("VAT")
    val vat: Int,
    @b_2("Value")
    val value: String,
    @b_2("Weight")
    val weight: String
)
