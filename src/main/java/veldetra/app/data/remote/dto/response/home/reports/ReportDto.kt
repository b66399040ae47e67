package veldetra.app.data.remote.dto.response.home.reports

import bj.b_2
import app.report.ReportModel

/**
 * The property is named returned because return is a Kotlin keyword.
 */
data class ReportDto(
    @b_2("total") val total: String,
    @b_2("ontime") val onTime: String,
    @b_2("return") val returned: String,
    @b_2("delay") val delay: String,
)

/**
 * Counts are passed on as strings and are never parsed.
 */
fun ReportDto.toDomainModel(): ReportModel =
    ReportModel(totalCount = total, onTimeDelivered = onTime, returned = returned, delayed = delay)
