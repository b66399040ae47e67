/*
 * Describes one consignment entry of the consignments-list response as Gson reads it. Each
 * property takes the JSON key named in its @SerializedName. Sender and receiver nest as
 * CustomerDto, and item_detail as a list of ItemDetailDto. The class holds no logic: it is filled
 * by deserialization and then read by callers.
 */
package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the Kotlin constructor, so a key missing from the JSON leaves a
 * String or object property null despite its non-null type, and an Int property 0; only reference
 * is declared nullable. The JSON key return maps to returnStatus because return is a Kotlin
 * keyword.
 */
data class ConDto(
    @SerializedName("COD")
    val cod: String,
    @SerializedName("CityFrom")
    val cityFrom: String,
    @SerializedName("CityTo")
    val cityTo: String,
    @SerializedName("ConsignmentNo")
    val consignmentNo: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("DeliveryMan")
    val deliveryMan: String,
    @SerializedName("ETA")
    val eta: String,
    @SerializedName("Extra_From")
    val extraFrom: Int,
    @SerializedName("Extra_To")
    val extraTo: Int,
    @SerializedName("Fuel_Charge")
    val fuelCharge: Int,
    @SerializedName("Insurance")
    val insurance: Int,
    @SerializedName("InvoiceNo")
    val invoiceNo: String,
    @SerializedName("isPickup")
    val isPickup: Boolean,
    @SerializedName("item")
    val item: List<String>,
    @SerializedName("item_detail")
    val itemDetail: List<ItemDetailDto>,
    @SerializedName("Negative")
    val negative: Boolean,
    @SerializedName("Packing")
    val packing: Int,
    @SerializedName("Payable")
    val payable: String,
    @SerializedName("PickupDate")
    val pickupDate: String,
    @SerializedName("PickupDateG")
    val pickupDateG: String,
    @SerializedName("PickupMan")
    val pickupMan: String,
    @SerializedName("Receiver")
    val receiver: CustomerDto,
    @SerializedName("Reference")
    val reference: String?,
    @SerializedName("replace")
    val replace: Boolean,
    @SerializedName("return")
    val returnStatus: Boolean,
    @SerializedName("Sender")
    val sender: CustomerDto,
    @SerializedName("Service_Charge")
    val serviceCharge: String,
    @SerializedName("ServiceType")
    val serviceType: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("Status")
    val status: String,
    @SerializedName("TermsOfPayment")
    val termsOfPayment: Int,
    @SerializedName("Total")
    val total: Int,
    @SerializedName("Transport")
    val transport: Int,
    @SerializedName("VAT")
    val vat: Int,
    @SerializedName("Value")
    val value: String,
    @SerializedName("Weight")
    val weight: String
)
