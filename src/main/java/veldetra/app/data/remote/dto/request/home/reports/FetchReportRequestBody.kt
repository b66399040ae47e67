package veldetra.app.data.remote.dto.request.home.reports

import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

/**
 * The date bounds go out as Long values under "date_from" and "date_to", alongside "user_no".
 */
data class FetchReportRequestBody(
    @field:SerializedName("user_no")
    val userNo: String,
    @field:SerializedName("date_from")
    val dateFrom : Long,
    @field:SerializedName("date_to")
    val dateTo : Long
) : JsonToStringBase()
