package veldetra.app.data.remote.dto.request.home.consignments.getQuote

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * Amounts, weight and cod are typed String and sent exactly as the caller formats them; the codes
 * go out as sender_code and receiver_code.
 */
data class OrderRequestBodyDto(
    @SerializedName("origin")
    val origin: String ,
    @SerializedName("destination")
    val destination: String ,
    @SerializedName("value")
    val value: String ,
    @SerializedName("method")
    val method: String ,
    @SerializedName("weight")
    val weight: String ,
    @SerializedName("cod")
    val cod: String ,
    @SerializedName("sender_code")
    val senderCode: String ,
    @SerializedName("receiver_code")
    val receiverCode: String ,
): JsonToStringBase()
