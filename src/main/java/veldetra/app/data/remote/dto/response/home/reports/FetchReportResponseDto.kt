package veldetra.app.data.remote.dto.response.home.reports

import bj.b_2
import app.report.ReportModel
import app.report.ReportsListModel

data class FetchReportResponseDto(
    @b_2("result") val result: Boolean,
    @b_2("message") val message: String,
    @b_2("objects") val reportDto: ReportDto?
)

/**
 * A missing objects payload gives a default ReportModel instead of null, and result and message
 * are kept.
 */
fun FetchReportResponseDto.toDomainModel(): ReportsListModel =
    ReportsListModel(result, message, reportDto?.toDomainModel() ?: ReportModel())
