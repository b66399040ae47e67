package consignment

import json.ErrorResponse
import json.JsonConverter

import app.consignments.api.ConsignmentsApi
import app.domain.result.RequestException
import app.domain.result.Result
import app.eta.logError
import app.eta.logErrorMessage
import app.fetch.ValueFetcher
import app.network.SafeApiCall
import app.resend.ResendPodModel

import veldetra.app.data.remote.dto.request.home.consignments.resendPod.ResendPodRequest
import veldetra.app.data.remote.dto.response.home.consignments.resendPodResponse.toDomainModel

import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * The remote data source implementation for resending POD.
 * It wraps the Retrofit call with `safeApiCall` to handle network and API errors
 * and returns a `Result<ResendPodModel>` as per the repository contract.
 */
class ResendPodRepositoryImpl(
    private val consignmentsApis: ConsignmentsApi,
    private val safeApiCall: SafeApiCall
) : ValueFetcher {

    /**
     * Requests the POD to be resent for the given consignment.
     *
     * @param offerNo The unique identifier for the consignment.
     * @return A [Result] wrapper containing the [ResendPodModel] on success, or a [RequestException] on failure.
     */
    override suspend fun fetch(offerNo: String): Result<ResendPodModel> {
        // Create the request body.
        val request = ResendPodRequest(consignmentNo = offerNo)


        // Use safeApiCall to wrap the network call
        return if (safeApiCall.networkMonitor.isConnected()) {
            try {
                val response = consignmentsApis.resendPod(request)
                // On success, map the DTO to the clean domain model
                Result.Success(response.toDomainModel())
            } catch (e: Exception) {
                handleException(e)
            }
        } else {
            // Offline, no request is sent and NetworkConnection is returned.
            logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            Result.Error(RequestException.RequestError.NetworkConnection)
        }
    }

    private fun handleException(e: Exception): Result.Error {
        if (e is CancellationException) throw e
        logError("safeApiCall", "API call failed with exception: ${e.message}", e)
        if (e is HttpException) {
            // Read the body once for all branches; no response or no body gives an empty string.
            val errorBodyString = e.response()?.errorBody()?.string() ?: ""
            val errorCode = e.code() // Get the HTTP error code

            // Parse the error body into ErrorResponse and report its message to Sentry
            fun logAndReturn(error: RequestException.RequestError): Result.Error {
                val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                Sentry.captureMessage("$errorCode : ${parsedError.error?.message}", SentryLevel.ERROR)
                return Result.Error(error)
            }

            // Branch order matters: 403 and 408 sit inside 400..499 and must be matched before the
            // range.
            return when {
                errorCode == 403 -> { // Specifically handle 403 Forbidden
                    // Only this branch passes the server message on, as AuthenticationError; a
                    // null message becomes an empty string.
                    val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                    val errorMessage = parsedError.error?.message
                    Sentry.captureMessage("$errorCode : $errorMessage", SentryLevel.ERROR)
                    Result.Error(RequestException.RequestError.AuthenticationError(errorMessage ?: ""))
                }

                errorCode == 408 -> logAndReturn(RequestException.RequestError.TimeOut)

                // The body is checked against ResendPodModel only to choose the error: unparseable
                // gives ParseError, parseable gives UnknownError.
                errorCode in 400..499 -> {
                    // Log the raw error body
                    logErrorMessage("safeApiCall", "HTTP Client Error: $errorCode - $errorBodyString")
                    try {
                        // Attempt to parse the error body into the expected response model for this API
                        JsonConverter().fromJson(ResendPodModel::class.java, errorBodyString)
                    } catch (parsingException: Exception) {
                        // If parsing fails, return a more specific error
                        return logAndReturn(RequestException.RequestError.ParseError)
                    }
                    // If parsing succeeds, return an unknown error
                    logAndReturn(RequestException.RequestError.UnknownError)
                }

                // 5xx maps to ServerError; codes outside 400..599 map to UnknownError.
                errorCode in 500..599 -> logAndReturn(RequestException.RequestError.ServerError)
                else -> logAndReturn(RequestException.RequestError.UnknownError)
            }
        }
        // SocketTimeoutException is a subclass of IOException, so both give TimeOut; other
        // exceptions give UnknownError.
        return Result.Error(
            when (e) {
                is SocketTimeoutException -> RequestException.RequestError.TimeOut
                is IOException -> RequestException.RequestError.TimeOut
                else -> RequestException.RequestError.UnknownError
            })
    }
}
