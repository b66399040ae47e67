package consignment

import json.ErrorResponse
import json.JsonConverter

import app.consignments.api.ConsignmentsApi
import app.domain.result.RequestException
import app.domain.result.Result
import usecase.FetchUserMainInfoUseCase
import app.eta.logError
import app.eta.logErrorMessage
import app.fetch.MultiFieldFetcher
import app.network.SafeApiCall
import app.data.repository2.LocalRepositoryHolder
import app.status.ConsignmentStatusResult

import veldetra.app.data.remote.dto.request.home.consignments.updateStatus.Geo
import veldetra.app.data.remote.dto.request.home.consignments.updateStatus.OrderStatus
import veldetra.app.data.remote.dto.request.home.consignments.updateStatus.UpdateStatusRequestBody
import veldetra.app.data.remote.dto.response.home.consignments.updateStatus.toDomainModel

import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Implementation of [MultiFieldFetcher] for updating a consignment's status.
 *
 * This class is responsible for:
 * 1.  Constructing the `UpdateStatusRequestBody` by fetching dynamic data like the user's
 *     `userNo` and current `location` from their respective repositories/use cases.
 * 2.  Calling the remote API (`consignmentsApis`) to perform the update.
 * 3.  Handling various network and API errors (e.g., authentication, timeouts) through [SafeApiCall]
 *     and the `handleException` function.
 * 4.  Mapping the network `UpdateStatusDto` to the domain model `ConsignmentStatusResult`
 *     using the `toDomainModel()` extension function.
 * 5.  Returning a wrapped [Result] object to the caller.
 *
 * @property consignmentsApis The Retrofit service for consignment-related API calls.
 * @property fetchUserMainInfoUseCase Use case to get critical user info like `userNo`.
 * @property fetchLocationUseCase Source of the user's current coordinates.
 * @property safeApiCall A wrapper for API calls that handles network connectivity checks.
 */
class UpdateStatusRepositoryImpl(
    private val consignmentsApis: ConsignmentsApi,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val fetchLocationUseCase: LocalRepositoryHolder,
    private val safeApiCall: SafeApiCall
) : MultiFieldFetcher{
    /**
     * Location and userNo are resolved before the connectivity check, so both run even offline,
     * and a userNo failure returns before any request is sent.
     */
    override suspend fun fetchWithFields(
        offerNo: String,
        description: String,
        offerNote: String,
        offerStatus: String,
        isApp: String,
        face: String
    ): Result<ConsignmentStatusResult> {

        // Coordinates go into the body as strings; for example, a latitude of 35.7 becomes "35.7".
        val location = fetchLocationUseCase.localDataSource.state
        val geoLocation = Geo(
            lat = location.latitude.toString(),
            lng = location.longitude.toString()
        )

        // Without a userNo the status cannot be attributed, so the update stops here with
        // UnknownError instead of sending a body without a user.
        val userNo = try {
            fetchUserMainInfoUseCase().userNo
        } catch (e: Exception) {
            logError(
                "UpdateStatusRepo",
                "Could not fetch userNo for status update: ${e.message}",
                e
            )
            return Result.Error(RequestException.RequestError.UnknownError)
        }

        // Use 'face' as the note when it is not empty, otherwise fall back to 'offerNote'
        val finalNote = face.takeIf { it.isNotEmpty() } ?: offerNote

        // description fills the body's offerStatus field, while the offerStatus parameter travels
        // separately in the updateStatus call.
        val orderStatus = OrderStatus(
            consignmentNo = offerNo,
            status = description,
            deliveryMan = userNo,
            geo = geoLocation,
            otp = finalNote
        )

        val requestBody = UpdateStatusRequestBody(orderStatus = orderStatus)
        // Use safeApiCall to wrap the network call
        return if (safeApiCall.networkMonitor.isConnected()) {
            try {
                // offerStatus and isApp are passed as separate arguments, outside the JSON body
                // built above.
                val response = consignmentsApis.updateStatus(requestBody, offerStatus, isApp)
                // On success, map the DTO to the clean domain model
                Result.Success(response.toDomainModel())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                handleException(e)
            }
        } else {
            // Offline, nothing is sent and NetworkConnection is returned; the location and userNo
            // lookups above have already run.
            logErrorMessage("safeApiCall", "API call failed due to no internet connection.")
            Result.Error(RequestException.RequestError.NetworkConnection)
        }
    }
    private fun handleException(e: Exception): Result.Error {
        logError("safeApiCall", "API call failed with exception: ${e.message}", e)
        if (e is HttpException) {
            // The error body is read once and reused by every branch; no response or body yields
            // an empty string.
            val errorBodyString = e.response()?.errorBody()?.string() ?: ""
            val errorCode = e.code() // Get the HTTP error code

            // Parse the error body into ErrorResponse and report its message to Sentry
            fun logAndReturn(error: RequestException.RequestError): Result.Error {
                val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                Sentry.captureMessage("$errorCode : ${parsedError.error?.message}", SentryLevel.ERROR)
                return Result.Error(error)
            }

            // 403 and 408 are matched before the 400..499 range; reordering would route them to
            // the generic client-error branch.
            return when {
                errorCode == 403 -> { // Specifically handle 403 Forbidden
                    // The server's message reaches the caller through AuthenticationError; a null
                    // message becomes an empty string.
                    val parsedError = JsonConverter().fromJson(ErrorResponse::class.java, errorBodyString)
                    val errorMessage = parsedError.error?.message
                    Sentry.captureMessage("$errorCode : $errorMessage", SentryLevel.ERROR)
                    Result.Error(RequestException.RequestError.AuthenticationError(errorMessage ?: ""))
                }

                errorCode == 408 -> logAndReturn(RequestException.RequestError.TimeOut)

                // The body is tried as ConsignmentStatusResult only to pick the error: a failed
                // parse gives ParseError, a successful one UnknownError.
                errorCode in 400..499 -> {
                    // Log the raw error body
                    logErrorMessage("safeApiCall", "HTTP Client Error: $errorCode - $errorBodyString")
                    try {
                        // Attempt to parse the error body into the expected response model for this API
                        JsonConverter().fromJson(ConsignmentStatusResult::class.java, errorBodyString)
                    } catch (parsingException: Exception) {
                        // If parsing fails, return a more specific error
                        return logAndReturn(RequestException.RequestError.ParseError)
                    }
                    // If parsing succeeds, return an unknown error
                    logAndReturn(RequestException.RequestError.UnknownError)
                }

                // 5xx maps to ServerError; any code outside 400..599 maps to UnknownError.
                errorCode in 500..599 -> logAndReturn(RequestException.RequestError.ServerError)
                else -> logAndReturn(RequestException.RequestError.UnknownError)
            }
        }
        // SocketTimeoutException is an IOException, so both give TimeOut; every other exception
        // gives UnknownError.
        return Result.Error(
            when (e) {
                is SocketTimeoutException -> RequestException.RequestError.TimeOut
                is IOException -> RequestException.RequestError.TimeOut
                else -> RequestException.RequestError.UnknownError
            })
    }

}
