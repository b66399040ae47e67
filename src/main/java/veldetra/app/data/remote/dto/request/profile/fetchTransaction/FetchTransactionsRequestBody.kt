package veldetra.app.data.remote.dto.request.profile.fetchTransaction

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * page and perPage are Strings, not numbers; perPage is annotated rowPerPage.
 */
data class FetchTransactionsRequestBody(
    @SerializedName("status")
    val status: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("rowPerPage")
    val perPage: String
): JsonToStringBase()
