/*
 * Gson target for a result/message reply, turned into DisableEnableResponse2 for the domain layer.
 */
package veldetra.app.data.remote.dto.response.home.other

import com.google.gson.annotations.SerializedName
import app.model2.DisableEnableResponse2

data class DisableEnableResponse(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String
)

/**
 * Passes result then message by position, so it relies on DisableEnableResponse2's parameter
 * order.
 */
fun DisableEnableResponse.toDomainModel(): DisableEnableResponse2 = DisableEnableResponse2(
    result,
    message
)
