/*
 * Gson shape of the transactions response: a result flag, a message, and a paged block of
 * transaction rows under objects.
 */
package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import com.google.gson.annotations.SerializedName

data class FetchTransactionsDto(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("objects")
    val objects: ObjectModelDto
)
