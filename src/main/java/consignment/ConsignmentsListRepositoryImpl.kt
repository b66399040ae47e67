/*
 * Loads the consignments assigned to the logged-in employee, either for a pickup sheet or for a
 * run sheet, and wraps the outcome in a Result. fetch reads the employee code and uses the type
 * string to pick the request body. It then checks connectivity through the SafeApiCall's network
 * monitor and calls the API with both the type and the body. The response is mapped to a
 * ConsignmentsListModel. Cancellation is rethrown, exceptions are logged, HTTP failures are
 * reported to Sentry with the message parsed from the error body, and status codes and I/O errors
 * map to RequestException.RequestError values.
 */
package consignment

import android.util.Log
import app.consignment.model.ConsignmentsListModel
import app.consignments.api.ConsignmentsApi
import app.domain.result.RequestException
import app.domain.result.Result
import app.fetch.StreamFetcher
import veldetra.app.data.remote.dto.request.home.consignments.GetPickupSheetConsignmentsRequestBody
import veldetra.app.data.remote.dto.request.home.consignments.GetRunsheetConsignmentsRequestBody
import veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList.toConsignmentModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import json.ErrorResponse
import json.JsonConverter
import app.network.SafeApiCall
import retrofit2.HttpException
import usecase.FetchUserMainInfoUseCase

/**
 * Implements StreamFetcher, and the type string both selects the request body and is passed
 * unchanged to fetchConsignmentsByType.
 */
class ConsignmentsListRepositoryImpl(
    private val consignmentsApis: ConsignmentsApi,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val safeApiCall: SafeApiCall,
) : StreamFetcher {
    override suspend fun fetch(type: String): Result<ConsignmentsListModel> {
        // userCode, not userNo, identifies the employee here, and a failure while reading it
        // returns UnknownError before any request is built.
        val employeeCode = try {
            fetchUserMainInfoUseCase().userCode
        } catch (e: Exception) {
            return Result.Error(RequestException.RequestError.UnknownError)
        }
        // Only the exact string "pickup_sheet" selects the pickup body with a PickupMan, and any
        // other value, including an empty one, falls through to the run-sheet body with a
        // DeliveryMan.
        val result = when (type) {
            "pickup_sheet" -> {
                GetPickupSheetConsignmentsRequestBody(
                    pick = GetPickupSheetConsignmentsRequestBody.PickupMan(employee = employeeCode)
                )
            }

            else -> {
                GetRunsheetConsignmentsRequestBody(
                    delivery = GetRunsheetConsignmentsRequestBody.DeliveryMan(
                        employee = employeeCode
                    )
                )
            }
        }

        // When offline, the method returns NetworkConnection without calling the API, after the
        // request body has already been built.
        if (!safeApiCall.networkMonitor.isConnected()) {
            Log.e("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestException.RequestError.NetworkConnection)
        }

        return try {
            // The whole response is converted by toConsignmentModel, and this method does no
            // element selection or fallback of its own.
            Result.Success(consignmentsApis.fetchConsignmentsByType(type, result).toConsignmentModel())
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops, instead of being caught as
            // a generic Exception and reported as UnknownError.
            if (e is CancellationException) throw e
            Log.e("safeApiCall", "API call failed with exception: ${e.message}", e)
            when (e) {
                is HttpException -> {
                    // A missing response or error body becomes an empty string, and the JSON
                    // parses below receive that string.
                    val errorBody = e.response()?.errorBody()?.string() ?: ""
                    val code = e.code()
                    when {
                        // A 403 passes the parsed server message into AuthenticationError, and an
                        // empty string is used when no message is present.
                        code == 403 -> {
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                            Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                            Result.Error(RequestException.RequestError.AuthenticationError(message ?: ""))
                        }

                        // 408 has to come before the 400..499 branch, because when picks the first
                        // match and a timeout would otherwise count as a client error.
                        code == 408 -> {
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                            Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                            Result.Error(RequestException.RequestError.TimeOut)
                        }

                        // Example: a 422 whose body does not parse as ConsignmentsListModel
                        // returns ClientError, while a body that does parse falls through to
                        // UnknownError.
                        code in 400..499 -> {
                            Log.e("safeApiCall", "HTTP Client Error: $code - $errorBody")
                            // An error body that does not parse as the model is reported as a client error
                            try {
                                JsonConverter().fromJson(ConsignmentsListModel::class.java, errorBody)
                            } catch (parseError: Exception) {
                                val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                                Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                                return Result.Error(RequestException.RequestError.ClientError)
                            }
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                            Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                            Result.Error(RequestException.RequestError.UnknownError)
                        }

                        // Any 5xx status, for example 500 or 503, becomes ServerError after the
                        // message is reported.
                        code in 500..599 -> {
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                            Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                            Result.Error(RequestException.RequestError.ServerError)
                        }

                        else -> {
                            // Statuses outside 400..599 that still raise an HttpException, such as
                            // a 3xx, are reported and mapped to UnknownError.
                            val message = JsonConverter().fromJson(ErrorResponse::class.java, errorBody).error?.message
                            Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                            Result.Error(RequestException.RequestError.UnknownError)
                        }
                    }
                }

                is SocketTimeoutException -> Result.Error(RequestException.RequestError.TimeOut)
                is IOException -> Result.Error(RequestException.RequestError.TimeOut)
                else -> Result.Error(RequestException.RequestError.UnknownError)
            }
        }
    }


}
