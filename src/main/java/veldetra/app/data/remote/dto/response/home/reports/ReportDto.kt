/*
 * Report counts kept as the strings sent under total, ontime, return and delay.
 */
package veldetra.app.data.remote.dto.response.home.reports

import com.google.gson.annotations.SerializedName
import app.report.ReportModel

/**
 * Named arguments in the mapping below keep each count in its matching ReportModel slot.
 */
data class ReportDto(
    @SerializedName("total") val total: String,
    @SerializedName("ontime") val onTime: String,
    @SerializedName("return") val returned: String,
    @SerializedName("delay") val delay: String,
)

fun ReportDto.toDomainModel(): ReportModel =
    ReportModel(total = total, onTime = onTime, returned = returned, delay = delay)
