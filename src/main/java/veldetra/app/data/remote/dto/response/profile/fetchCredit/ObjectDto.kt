/*
 * Nested objects block that both credit replies read their whole-number amounts from.
 */
package veldetra.app.data.remote.dto.response.profile.fetchCredit

import com.google.gson.annotations.SerializedName

data class ObjectDto(
    @SerializedName("amount")
    val amount: Long,

    @SerializedName("minimumAmount")
    val minimumAmount: Long
)
