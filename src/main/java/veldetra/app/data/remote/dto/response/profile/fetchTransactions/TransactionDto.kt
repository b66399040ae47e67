/*
 * Gson shape of one transaction; the JSON key desc fills description, and value arrives as a Long
 * that becomes text during domain mapping.
 */
package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import com.google.gson.annotations.SerializedName

data class TransactionDto(
    @SerializedName("type")
    val type: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("value")
    val value: Long,
    @SerializedName("desc")
    val description: String,
    @SerializedName("status")
    val status: String
)
