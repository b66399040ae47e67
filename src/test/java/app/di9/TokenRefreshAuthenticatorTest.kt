package app.di9

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.UserApi
import app.api.ApiService
import app.auth2.AuthRepositoryImpl
import app.datastore.DataStoreHelper
import app.network.NewAuthApis
import app.network.SafeApiCall
import app.version.LocalUserMainInfoRepositoryImpl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import usecase.UpdateUserMainInfoUseCase

@RunWith(RobolectricTestRunner::class)
class TokenRefreshAuthenticatorTest {
    private val server = MockWebServer()
    private lateinit var authenticator: TokenRefreshAuthenticator

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        BaseUrl.value = server.url("/").toString()
        val retrofit = NetworkModule().provideRetrofit(OkHttpClient())
        val repository: ApiService = AuthRepositoryImpl(
            retrofit.create(UserApi::class.java), retrofit.create(NewAuthApis::class.java), SafeApiCall(app)
        )
        val store = UpdateUserMainInfoUseCase(LocalUserMainInfoRepositoryImpl(DataStoreHelper(app)))
        authenticator = TokenRefreshAuthenticator(store, { repository }, app)
    }

    @After
    fun tearDown() {
        BaseUrl.value = BaseUrl.DEFAULT
        server.shutdown()
    }

    private fun rejected(path: String) = Response.Builder()
        .request(Request.Builder().url(server.url(path)).post(ByteArray(0).toRequestBody()).build())
        .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

    @Test
    fun doesNotRefreshForLoginOtpOrRefreshRequests() {
        for (path in listOf("/send_otp", "/verify_otp", "/auth/otp", "/login", "/refresh_token")) {
            assertNull(path, authenticator.authenticate(null, rejected(path)))
        }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun retriesWithTheRefreshedToken() {
        server.enqueue(MockResponse().setBody(
            """{"code":"200","message":"ok","result":true,"objects":{"next_auth_level":0,"user":{"token":"NEW","user_no":"7"}}}"""
        ))
        val retry = authenticator.authenticate(null, rejected("/fetch_cn"))!!
        assertEquals("/refresh_token", server.takeRequest().path)
        assertEquals("NEW", retry.header("auth"))
        assertEquals("PHPSESSID=NEW", retry.header("Cookie"))
        assertEquals("/fetch_cn", retry.url.encodedPath)
    }

    @Test
    fun aLogicalRefreshFailureGivesUp() {
        server.enqueue(MockResponse().setBody("""{"code":"403","message":"expired","result":false,"objects":null}"""))
        assertNull(authenticator.authenticate(null, rejected("/fetch_cn")))
    }
}
