/*
 * Tests AuthRepositoryImpl over the Retrofit instance that NetworkModule builds, pointed at a
 * MockWebServer through BaseUrl.value. The tests check the request's shape and how the repository
 * turns HTTP statuses, a missing network, an unreachable server and a result-false answer into
 * Result values. online toggles the INTERNET capability of Robolectric's active network, which
 * SafeApiCall checks before it sends a request.
 */
package app.auth2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.UserApi
import app.di9.BaseUrl
import app.di9.NetworkModule
import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import app.models.LoginStateModel
import app.network.NewAuthApis
import app.network.SafeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

/** How the auth repository maps server answers and failures to its Result, over real Retrofit. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: AuthRepositoryImpl
    private lateinit var connectivity: ConnectivityManager

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        online(true)
        // Must be set before provideRetrofit reads it; tearDown puts back BaseUrl.DEFAULT.
        BaseUrl.value = server.url("/").toString()
        val retrofit = NetworkModule().provideRetrofit(OkHttpClient())
        repository = AuthRepositoryImpl(
            retrofit.create(UserApi::class.java), retrofit.create(NewAuthApis::class.java), SafeApiCall(app)
        )
    }

    @After
    fun tearDown() {
        BaseUrl.value = BaseUrl.DEFAULT
        server.shutdown()
    }

    private fun online(on: Boolean) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Without INTERNET the capabilities are empty, and SafeApiCall treats the device as
        // offline.
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun sendsTheOtpRequestAsJsonInput() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"200","message":"sent","objects":{},"result":true}"""))
        val result = repository.getOtp("09120000000")
        assertEquals(true, ((result as Result.Success).data).result)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/send_otp", request.requestUrl!!.encodedPath)
        // The JSON is sent URL-encoded in the "input" query parameter of a POST, not in its body.
        assertEquals("""{"mobile":"09120000000"}""", URLDecoder.decode(request.requestUrl!!.encodedQuery!!.removePrefix("input="), "UTF-8"))
    }

    @Test
    fun mapsHttpErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"result":false,"error":{"message":"session expired"}}"""))
        // A 403 maps to AuthenticationError carrying the body's error message, and a 500 maps to
        // ServerError.
        assertEquals(Result.Error(RequestError.AuthenticationError("session expired")), repository.verifyOtp("0912", "1234"))
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        assertEquals(Result.Error(RequestError.ServerError), repository.verifyOtp("0912", "1234"))
    }

    @Test
    fun mapsNetworkFailures() = runBlocking {
        online(false)
        assertEquals(Result.Error(RequestError.NetworkConnection), repository.verifyOtp("0912", "1234"))
        // Offline, the call fails as NetworkConnection before any request reaches the server.
        assertEquals(0, server.requestCount)
        online(true)
        server.shutdown()
        // Online but with the server shut down, the failed connection maps to TimeOut.
        assertEquals(Result.Error(RequestError.TimeOut), repository.verifyOtp("0912", "1234"))
    }

    @Test
    fun aLogicalFailureIsASuccessfulCallWithResultFalse() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"401","message":"wrong code","objects":null,"result":false}"""))
        val result = repository.verifyOtp("0912", "0000")
        // HTTP 200 with "result": false is still Success; the refusal is carried in the model's
        // result, message and code.
        assertEquals(Result.Success(LoginStateModel(message = "wrong code", result = false, code = "401")), result)
    }
}
