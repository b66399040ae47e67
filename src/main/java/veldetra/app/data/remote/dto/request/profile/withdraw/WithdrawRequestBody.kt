package veldetra.app.data.remote.dto.request.profile.withdraw

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * amount is a String, so callers format the value before building.
 */
data class WithdrawRequestBody(
    @SerializedName("amount")
    val amount: String,
): JsonToStringBase()
