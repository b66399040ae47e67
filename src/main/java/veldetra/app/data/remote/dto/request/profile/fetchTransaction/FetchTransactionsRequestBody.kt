/*
 * Carries a status filter and paging for a transaction fetch; perPage goes out under the key
 * rowPerPage.
 */
package veldetra.app.data.remote.dto.request.profile.fetchTransaction

import app.json.JsonToStringBase
import json.JsonFieldName

data class FetchTransactionsRequestBody(
    @JsonFieldName("status")
    val status: String,
    @JsonFieldName("page")
    val page: String,
    @JsonFieldName("rowPerPage")
    val perPage: String
): JsonToStringBase()
