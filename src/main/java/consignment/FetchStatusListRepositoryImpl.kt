package consignment

import json.ErrorResponse
import json.JsonConverter

import app.consignments.api.ConsignmentsApi
import app.domain.result.RequestException
import app.domain.result.Result
import app.eta.logError
import app.eta.logErrorMessage
import app.fetch.TextFetcher
import app.network.SafeApiCall
import app.status2.FetchStatusListResponseModel

import veldetra.app.data.remote.dto.request.home.consignments.fetchStatusList.FetchStatusListRequestBody
import veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList.toDomainModel

import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Implementation of [TextFetcher] for fetching status lists.
 *
 * This class is responsible for:
 * 1.  Calling the remote API (`consignmentsApis`) to get the list of available statuses.
 * 2.  Handling various network and API errors (e.g., authentication, timeouts) through [SafeApiCall]
 *     and the `handleException` function.
 * 3.  Mapping the network `FetchStatusListResponseDto` to the domain model [FetchStatusListResponseModel]
 *     using the `toDomainModel()` extension function.
 * 4.  Returning a wrapped [Result] object to the caller.
 *
 * @property consignmentsApis The Retrofit service for consignment-related API calls.
 * @property safeApiCall A wrapper for API calls that handles network connectivity checks.
 */
class FetchStatusListRepositoryImpl(
    private val consignmentsApis: ConsignmentsApi,
    private val safeApiCall: SafeApiCall
) : TextFetcher {

    /**
     * Fetches the list of available statuses for a given offer number from the remote API.
     *
     * @param offerNo The unique identifier for the offer/consignment.
     * @return A [Result] wrapper containing the [FetchStatusListResponseModel] on success,
     *         or a [RequestException] on failure.
     */
    override suspend fun fetch(offerNo: String): Result<FetchStatusListResponseModel> {
        // The request always sets negative = 1; offerNo is passed through unchanged as type.
        val request = FetchStatusListRequestBody(type = offerNo, negative = 1)
        // Use safeApiCall to wrap the network call
        return if (safeApiCall.networkMonitor.isConnected()) {
            try {
                val response = consignmentsApis.fetchStatusList(request)
                // On success, map the DTO to the clean domain model
                Result.Success(response.toDomainModel())
            } catch (e: Exception) {
               handleException(e)
            }
        } else {
            // Without connectivity the API is not called at all, and the caller gets
            // NetworkConnection.
            logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            Result.Error(RequestException.RequestError.NetworkConnection)
        }
    }

    private fun handleException(e: Exception): Result.Error {
        if (e is CancellationException) throw e
        logError("safeApiCall", "API call failed with exception: ${e.message}", e)
        if (e is HttpException) {
            // The error body is read once here and shared by every branch below; a missing
            // response or body yields an empty string.
            val errorBodyString = e.response()?.errorBody()?.string() ?: ""
            val errorCode = e.code() // Get the HTTP error code

            // Parse the error body into ErrorResponse and report its message to Sentry
            fun logAndReturn(error: RequestException.RequestError): Result.Error {
                val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                Sentry.captureMessage("$errorCode : ${parsedError.error?.message}", SentryLevel.ERROR)
                return Result.Error(error)
            }

            // 403 and 408 are tested before the 400..499 range; moving them below it would send
            // them into the generic client-error branch.
            return when {
                errorCode == 403 -> { // Specifically handle 403 Forbidden
                    // The server's message is handed to the caller inside AuthenticationError; an
                    // absent message becomes an empty string.
                    val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                    val errorMessage = parsedError.error?.message
                    Sentry.captureMessage("$errorCode : $errorMessage", SentryLevel.ERROR)
                    Result.Error(RequestException.RequestError.AuthenticationError(errorMessage ?: ""))
                }

                errorCode == 408 -> logAndReturn(RequestException.RequestError.TimeOut)

                // For other 4xx codes the body is tried against the success model: a failed parse
                // gives ParseError, a successful one gives UnknownError. The parsed value is
                // discarded.
                errorCode in 400..499 -> {
                    // Log the raw error body
                    logErrorMessage("safeApiCall", "HTTP Client Error: $errorCode - $errorBodyString")
                    try {
                        // Attempt to parse the error body into the expected response model for this API
                        JsonConverter().fromJson(FetchStatusListResponseModel::class.java, errorBodyString)
                    } catch (parsingException: Exception) {
                        // If parsing fails, return a more specific error
                        return logAndReturn(RequestException.RequestError.ParseError)
                    }
                    // If parsing succeeds, return an unknown error
                    logAndReturn(RequestException.RequestError.UnknownError)
                }

                // 5xx becomes ServerError; any code outside 400..599 falls to UnknownError.
                errorCode in 500..599 -> logAndReturn(RequestException.RequestError.ServerError)
                else -> logAndReturn(RequestException.RequestError.UnknownError)
            }
        }
        // Non-HTTP failures: SocketTimeoutException is itself an IOException, so both arms give
        // TimeOut; anything else is UnknownError.
        return Result.Error(
            when (e) {
                is SocketTimeoutException -> RequestException.RequestError.TimeOut
                is IOException -> RequestException.RequestError.TimeOut
                else -> RequestException.RequestError.UnknownError
            }
        )
    }
}
