package veldetra.app.data.remote.dto.request.home.consignments.pickupRequest

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Keys Extra_to and Extra_from start with a capital letter, unlike the rest; JSON keys are
 * case-sensitive, so they must stay as written. Sizes, weight and values are sent as strings.
 */
data class CnRequestModelDto(
    @SerializedName("width")
    val width: String ,
    @SerializedName("length")
    val length: String ,
    @SerializedName("height")
    val height: String ,
    @SerializedName("weight")
    val weight: String ,
    @SerializedName("assigned_pieces")
    val assignedPieces: String ,
    @SerializedName("content")
    val content: String ,
    @SerializedName("note")
    val note: String ,
    @SerializedName("value")
    val value: String ,
    @SerializedName("inv_value")
    val invValue: String ,
    @SerializedName("packing")
    val packing: String ,
    @SerializedName("extra_service")
    val extraService: String ,
    @SerializedName("Extra_to")
    val extraTo: String ,
    @SerializedName("Extra_from")
    val extraFrom: String ,
    @SerializedName("service")
    val service: String ,
    @SerializedName("payment_term")
    val paymentTerm: String ,
) : JsonToStringBase()
