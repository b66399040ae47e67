package api

import retrofit2.http.POST
import retrofit2.http.Query
import veldetra.app.data.remote.dto.request.home.reports.FetchReportRequestBody
import veldetra.app.data.remote.dto.response.home.reports.FetchReportResponseDto

/** Report counts for a date range; the path is the method name. */
interface FetchReportsApis {
    @POST("/fetchReports")
    suspend fun fetchReports(@Query("input") body: FetchReportRequestBody): FetchReportResponseDto
}
