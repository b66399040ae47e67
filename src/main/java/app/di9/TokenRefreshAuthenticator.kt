package app.di9

import android.content.Context
import android.content.Intent
import android.util.Log
import app.api.ApiService
import app.domain.result.RequestException
import app.domain.result.Result
import app.eta.logError
import app.models.toUserProfile
import usecase.UpdateUserMainInfoUseCase
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val TAG = "AuthenticationTag"

/**
 * Refreshes the session token when a request is rejected and retries the request with the new token.
 *
 * - Login, OTP and refresh token requests are not retried.
 * - If the refresh fails logically, or with an authentication error, a broadcast is sent so the app can navigate to login.
 */
class TokenRefreshAuthenticator(
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val authRepository: Lazy<ApiService>,
    private val context: Context
) : Authenticator {

    /**
     * OkHttp calls this after the server rejects a request for authentication; returning null
     * hands the rejected response to the caller unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.d(TAG, response.request.url.toString())

        // No refresh for login, OTP and refresh token requests
        val path = response.request.url.toString()
        // Matches substrings of the whole URL, so any URL containing one of these fragments, even
        // in its query, is never retried.
        if (path.contains("send_otp") ||
            path.contains("verify_otp") ||
            path.contains("auth/otp") ||
            path.contains("login") ||
            path.contains("refresh_token")
        ) {
            return null
        }

        // Synchronously attempt to refresh the token
        return runBlocking {
            var retryRequest: Request? = null
            // Blocks the calling network thread until the refresh finishes.
            val result = authRepository.get().refreshToken()
            if (result is Result.Success) {
                val loginStateModel = result.data
                if (loginStateModel.result) {
                    // Refresh successful, cache new tokens
                    loginStateModel.user?.let {
                        val userProfile = it.toUserProfile()
                        updateUserMainInfoUseCase(userProfile)
                    }

                    // Retry the original request with the new token and PHPSESSID cookie
                    Log.d(TAG, "Token refreshed successfully, retrying request.")
                    // header replaces any existing auth and Cookie values; a missing user yields
                    // empty values.
                    retryRequest = response.request.newBuilder()
                        .header("auth", loginStateModel.user?.token ?: "")
                        .header("Cookie", "PHPSESSID=${loginStateModel.user?.token ?: ""}")
                        .build()
                } else {
                    // Logical failure in refresh response (result: false)
                    Log.d(TAG, "Refresh token failed logically: ${loginStateModel.message}. Navigating to login.")
                    // Send an Intent to trigger navigation from activity context
                    val intent = Intent()
                    intent.action = "com.veldetra.app.AuthenticateBroadcast"
                    // setPackage limits delivery to receivers in this app.
                    intent.setPackage(context.packageName)
                    context.sendBroadcast(intent)
                }
            }
            // Errors other than AuthenticationError are only logged; no broadcast is sent and no
            // retry happens.
            if (result is Result.Error) {
                val ex = result.exception
                // Error during refresh
                logError(TAG, "Refresh token failed with exception: ${ex.message}", ex)
                // Check for an authentication error during refresh
                if (ex is RequestException.RequestError.AuthenticationError) {
                    Log.d(TAG, "Refresh token returned 403 (AuthRequired). Sending broadcast.")
                    val intent = Intent()
                    intent.action = "com.veldetra.app.AuthenticateBroadcast"
                    intent.setPackage(context.packageName)
                    context.sendBroadcast(intent)
                }
            }
            // Non-null only after a successful refresh; every other path returns null.
            retryRequest
        }
    }

}
