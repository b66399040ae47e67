/*
 * Requests a user's report between dateFrom and dateTo, both sent as Long values, keyed by
 * user_no.
 */
package veldetra.app.data.remote.dto.request.home.reports

import app.json.JsonToStringBase
import json.JsonFieldName

data class FetchReportRequestBody(
    @field:JsonFieldName("user_no")
    val userNo: String,
    @field:JsonFieldName("date_from")
    val dateFrom : Long,
    @field:JsonFieldName("date_to")
    val dateTo : Long
) : JsonToStringBase()
