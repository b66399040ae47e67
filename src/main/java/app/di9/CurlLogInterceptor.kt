/*
 * Adds JSON and version headers plus the stored access token to each outgoing request, logs an
 * equivalent curl command with the token headers masked, and then forwards the request. Network
 * IOExceptions become a synthetic 408 response instead of a thrown exception.
 */
package app.di9

import android.util.Log
import app.eta.logError
import usecase.FetchUserMainInfoUseCase
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class CurlLogInterceptor(
    networkModule: NetworkModule,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder().apply {
            // addHeader appends, so a request that already carries Content-Type ends up with two
            // values.
            addHeader("Content-Type", "application/json")
            addHeader("newVeldetraVersion", "501")
        }

        // Inject auth header unless request is OTP or login-related
        val path = request.url.toString()

        // This is a substring test on the whole URL, query included, so for example
        // /user/login_history also goes out without a token.
        if (!path.contains("send_otp") &&
            !path.contains("verify_otp") &&
            !path.contains("auth/otp") &&
            !path.contains("login")) {

            // The token is fetched on every request, and a blank token leaves both the auth and
            // Cookie headers off.
            val token = fetchUserMainInfoUseCase().accessToken
            if (token.isNotBlank()) {
                builder.addHeader("auth", token)
                builder.addHeader("Cookie", "PHPSESSID=$token")
            }
        }

        val finalRequest = builder.build()

        val curlBuilder = StringBuilder("curl")

        // Add method if not GET
        if (finalRequest.method != "GET") {
            curlBuilder.append(" -X ${finalRequest.method}")
        }

        // Add headers
        val headers = finalRequest.headers
        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // Session token headers are not written to the log
            val value = if (name.equals("auth", ignoreCase = true) || name.equals("Cookie", ignoreCase = true)) "***" else headers.value(i)
            curlBuilder.append(""" -H "$name: $value"""")
        }

        // Add request body if present
        finalRequest.body?.let { body ->
            val buffer = Buffer()
            // The body is written into a throwaway buffer just for the log, and an empty body adds
            // no --data flag.
            body.writeTo(buffer)
            if (buffer.size != 0L) {
                val contentType = body.contentType()
                // The body is decoded with the Content-Type charset or UTF-8. Only double quotes
                // are escaped, which keeps the body inside the quoted --data argument.
                val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                val bodyStr = buffer.readString(charset).replace("\"", "\\\"")
                curlBuilder.append(""" --data "$bodyStr"""")
            }
        }

        // Add URL
        curlBuilder.append(""" "${finalRequest.url}"""")
        val curl = curlBuilder.toString()

        Log.d("LogCurl", curl)

        // The request is built again from the same builder, so the forwarded request carries the
        // logged headers. The 408 fallback is built on the original request, without those
        // headers, and has the body {}.
        return try {
            // Proceed with the request
            chain.proceed(builder.build())
        } catch (e: IOException) {
            // Log the real network error
            logError("NetworkInterceptor", "Network error caught in interceptor: ${request.url}: ${e.message}", e)

            // Build a custom "Service Unavailable" response
            Response.Builder()
                .request(request) // Use the original request
                .protocol(Protocol.HTTP_1_1)
                .code(HttpURLConnection.HTTP_CLIENT_TIMEOUT) // 408
                .message("Service Unavailable due to network error: ${e.message}")
                .body("{}".toResponseBody(null)) // Provide a dummy empty body
                .build()
        }
    }
}
