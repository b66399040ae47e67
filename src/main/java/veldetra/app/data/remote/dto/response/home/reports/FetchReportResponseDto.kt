/*
 * Parses the report fetch reply, whose objects block may be null, and turns it into a
 * ReportsListModel.
 */
package veldetra.app.data.remote.dto.response.home.reports

import com.google.gson.annotations.SerializedName
import app.report.ReportModel
import app.report.ReportsListModel

data class FetchReportResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val reportDto: ReportDto?
)

/**
 * A null objects block gives a default ReportModel() instead of null, so the report field is never
 * null.
 */
fun FetchReportResponseDto.toDomainModel(): ReportsListModel =
    ReportsListModel(result, message, reportDto?.toDomainModel() ?: ReportModel())
