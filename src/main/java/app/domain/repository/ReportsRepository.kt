package app.domain.repository

import app.domain.result.Result
import app.report.ReportsListModel

/** The performance report (counts per kind of consignment) for a date range in epoch milliseconds. */
interface ReportsRepository {
    suspend fun fetchReports(dateFrom: Long, dateTo: Long): Result<ReportsListModel>
}
