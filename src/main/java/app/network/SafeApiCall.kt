package app.network

import android.content.Context
import android.util.Log
import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.SentryLevel
import json.ErrorResponse
import json.JsonConverter
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs API calls only when online and maps their failures to RequestError, the same way the
 * repositories do by hand: 403 -> AuthenticationError(server message), 408 -> TimeOut,
 * other 4xx -> ClientError, 5xx -> ServerError, I/O failures -> TimeOut, anything else -> UnknownError.
 */
@Singleton
class SafeApiCall @Inject constructor(@ApplicationContext context: Context) {
    val networkMonitor: NetworkMonitor = NetworkMonitor(context)

    suspend fun <T> callApiWithAuth(apiCall: suspend () -> T): Result<T> {
        if (!networkMonitor.isConnected()) {
            Log.e("safeApiCall", "API call failed due to no internet connection.")
            return Result.Error(RequestError.NetworkConnection)
        }
        return try {
            Result.Success(apiCall())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("safeApiCall", "API call failed with exception: ${e.message}", e)
            Result.Error(toRequestError(e))
        }
    }

    suspend operator fun <T> invoke(apiCall: suspend () -> T): Result<T> = callApiWithAuth(apiCall)

    companion object {
        fun toRequestError(e: Exception): RequestError = when (e) {
            is HttpException -> {
                val code = e.code()
                val errorBody = e.response()?.errorBody()?.string().orEmpty()
                val message = errorMessage(errorBody)
                Sentry.captureMessage("$code : $message", SentryLevel.ERROR)
                when (code) {
                    403 -> RequestError.AuthenticationError(message.orEmpty())
                    408 -> RequestError.TimeOut
                    in 400..499 -> RequestError.ClientError
                    in 500..599 -> RequestError.ServerError
                    else -> RequestError.UnknownError
                }
            }
            is IOException -> RequestError.TimeOut
            else -> RequestError.UnknownError
        }

        /** The server's message from an error body, or null when the body holds none. */
        fun errorMessage(errorBody: String): String? =
            try { JsonConverter().fromJson(ErrorResponse::class.java, errorBody)?.error?.message } catch (e: Exception) { null }
    }
}
