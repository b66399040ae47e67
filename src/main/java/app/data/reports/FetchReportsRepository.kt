/*
 * Fetches a user's reports for a time range and turns every outcome into a Result. The user number
 * comes from the main-info use case, and the request is sent only when SafeApiCall's network
 * monitor reports a connection. Failures map to RequestError kinds: HTTP errors by status code,
 * with the server's message sent to Sentry, I/O failures as TimeOut and anything else as
 * UnknownError. Cancellation is rethrown so coroutine cancellation still works.
 */
package app.data.reports

import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import app.eta.logError
import app.eta.logErrorMessage
import app.report.ReportsListModel
import veldetra.app.data.remote.dto.request.home.reports.FetchReportRequestBody
import veldetra.app.data.remote.dto.response.home.reports.FetchReportResponseDto
import veldetra.app.data.remote.dto.response.home.reports.toDomainModel
import com.google.gson.Gson
import consignment.ErrorReporter
import json.JsonConverter
import json.ErrorResponse
import api.FetchReportsApis
import usecase.FetchUserMainInfoUseCase
import app.network.SafeApiCall
import app.domain.repository.ReportsRepository
import consignment.HttpErrorLogger
import io.sentry.Sentry
import io.sentry.SentryLevel
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

class FetchReportsRepository(
    private val fetchReportsApis: FetchReportsApis,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val safeApiCall: SafeApiCall,
): ReportsRepository {

    override suspend fun fetchReports(dateFrom: Long, dateTo: Long): Result<ReportsListModel> {
        // A failure reading the user number ends the call with UnknownError before any request is
        // built.
        val userNo = try {
            fetchUserMainInfoUseCase().userNo
        } catch (e: Exception) {
            logError("FetchReportsRepo", "Could not fetch userNo for reports: ${e.message}", e)
            return Result.Error(RequestError.UnknownError)
        }
        val body = FetchReportRequestBody(userNo, dateFrom, dateTo)
        // Connectivity is checked first, so offline calls never reach the API and return
        // NetworkConnection.
        return if (safeApiCall.networkMonitor.isConnected()) {
            try {
                val response: FetchReportResponseDto = fetchReportsApis.fetchReports(body = body)
                Result.Success(response.toDomainModel())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                var errorMessage = e.message
                // Each non-cancellation failure is reported once here, before the type-specific
                // mapping below.
                ErrorReporter.report("API call failed with exception: ", errorMessage, "safeApiCall", e)

                // SocketTimeoutException is an IOException, so both it and any other I/O failure
                // become TimeOut; HTTP branches also send "status : message" to Sentry at ERROR
                // level.
                Result.Error(
                    when (e) {
                        is HttpException -> {
                            val statusCode = e.code()
                            // A missing error body becomes an empty string; the branches below
                            // parse this one string for the ErrorResponse message.
                            val errorBody = e.response()?.errorBody()?.string() ?: ""

                            // 403 and 408 sit before the ranges because when takes the first
                            // branch that fits: 403 gives AuthenticationError, while 404 falls
                            // into 400..499.
                            when (statusCode) {
                                403 -> {
                                    errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                    val message = "$statusCode : $errorMessage"
                                    Sentry.captureMessage(message, SentryLevel.ERROR)
                                    RequestError.AuthenticationError(errorMessage ?: "")
                                }

                                408 -> {
                                    errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                    val message = "$statusCode : $errorMessage"
                                    Sentry.captureMessage(message, SentryLevel.ERROR)
                                    RequestError.TimeOut
                                }

                                in 400..499 -> {
                                    // Other client errors are logged with their status and raw
                                    // body before being classified.
                                    HttpErrorLogger.logHttpError(
                                        statusCode = statusCode,
                                        messagePrefix = "HTTP Client Error: ",
                                        messageSeparator = " - ",
                                        errorBodyString = errorBody,
                                        tag = "safeApiCall"
                                    )
                                    // A body that cannot be read as the report model is a parse error
                                    try {
                                        // The parsed value is discarded, so a successful parse
                                        // yields UnknownError; a Gson failure makes fetchReports
                                        // return ParseError directly, skipping the outer
                                        // Result.Error.
                                        Gson().fromJson(errorBody, ReportsListModel::class.java)
                                    } catch (e: Exception) {
                                        errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                        val message = "$statusCode : $errorMessage"
                                        Sentry.captureMessage(message, SentryLevel.ERROR)
                                        return Result.Error(RequestError.ParseError)
                                    }
                                    errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                    val message = "$statusCode : $errorMessage"
                                    Sentry.captureMessage(message, SentryLevel.ERROR)
                                    RequestError.UnknownError
                                }

                                in 500..599 -> {
                                    // Any 5xx status, such as 503, maps to ServerError.
                                    errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                    val message = "$statusCode : $errorMessage"
                                    Sentry.captureMessage(message, SentryLevel.ERROR)
                                    RequestError.ServerError
                                }

                                else -> {
                                    // Statuses outside 400..599 that still raised HttpException,
                                    // such as a 3xx, map to UnknownError.
                                    errorMessage = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                    val message = "$statusCode : $errorMessage"
                                    Sentry.captureMessage(message, SentryLevel.ERROR)
                                    RequestError.UnknownError
                                }
                            }
                        }

                        is SocketTimeoutException,
                        is IOException -> RequestError.TimeOut

                        else -> RequestError.UnknownError
                    }
                )
            }
        } else {
            val message = "API call failed due to no internet connection."
            logErrorMessage("safeApiCall", message)
            Result.Error(RequestError.NetworkConnection)
        }
    }
}
