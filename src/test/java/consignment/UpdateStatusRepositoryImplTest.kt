/*
 * Builds the real UpdateStatusUseCase and UpdateStatusRepositoryImpl over Retrofit pointed at a
 * MockWebServer. The user is fixed with user number U-12, the position is fixed, and the
 * Robolectric network reports internet access. One test decodes the form-encoded body to check the
 * signature, the scanned_documents and the JSON order in input. The other feeds a 502 HTML page
 * and expects a ServerError result. Each test enqueues its reply before calling the use case, and
 * the server is shut down after each one.
 */
package consignment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.api.LocalSettings
import app.auth.Connection
import app.consignments.api.ConsignmentsApi
import app.data.repository2.LocalRepositoryHolder
import app.domain.result.RequestException
import app.domain.result.Result
import app.network.SafeApiCall
import app.status.ConsignmentStatusResult
import com.google.gson.Gson
import com.google.gson.JsonParser
import consignment.usecase.UpdateStatusUseCase
import java.net.URLDecoder
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import location.CityInfo
import location.RegionInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.ConnectionState
import user.info.UserMainInfo
import usecase.FetchUserMainInfoUseCase

/** A status update reaches POST /update_status with the fields its DTO names. */
@RunWith(RobolectricTestRunner::class)
class UpdateStatusRepositoryImplTest {
    /**
     * Started at construction, so server.url can be read when the Retrofit client is built.
     */
    private val server = MockWebServer().apply { start() }

    @After fun tearDown() = server.shutdown()

    private fun useCase(): UpdateStatusUseCase {
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the internet capability, so any connectivity check on this
        // context sees the device as online.
        shadowOf(cm).setNetworkCapabilities(
            cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
            .create(ConsignmentsApi::class.java)
        // Arguments are positional; the first is the user number that the posted order must carry
        // as delivery_man.
        val user = UserMainInfo(
            "U-12", "C", "driver", "token", "Driver", "0912", true, "1", "1", CityInfo(), RegionInfo(), "", "", 0
        )
        val settings = object : LocalSettings {
            override fun getSettings() = user
            override fun setSettings(userMainInfo: UserMainInfo) = Unit
        }
        // Its coordinates must appear as the order's geo lat and lng.
        val position = object : ConnectionState {
            override val latitude = 35.7
            override val longitude = 51.4
        }
        val location = object : Connection {
            override fun getState() = position
            override fun isConnected() = true
            override fun connect() = Unit
            override fun disconnect() = Unit
        }
        return UpdateStatusUseCase(
            UpdateStatusRepositoryImpl(api, FetchUserMainInfoUseCase(settings), LocalRepositoryHolder(location), SafeApiCall(context))
        )
    }

    @Test
    fun deliveryPostsOrderSignatureAndScannedDocuments() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":"100","message":"done","result":true}"""))

        // Arguments in order: consignment number, status, OTP (empty), signature, scanned
        // documents as a JSON array string, and receiver name.
        val results = useCase().updateStatus("CN-7", "OK", "", "SIGNATURE64", """["PIC64"]""", "Sara").toList()

        // Only the last emission of the flow is taken as the outcome.
        assertEquals(ConsignmentStatusResult("100", true, "done"), (results.last() as Result.Success).data)
        val request = server.takeRequest()
        assertEquals("/update_status", request.path)
        // The body is form-encoded. It is split on & into pairs, each pair is split on its first =
        // only, and the value is URL-decoded, so JSON values come back exactly as sent.
        val fields = request.body.readUtf8().split("&").associate {
            val (k, v) = it.split("=", limit = 2)
            k to URLDecoder.decode(v, "UTF-8")
        }
        assertEquals("SIGNATURE64", fields["signature"])
        assertEquals("""["PIC64"]""", fields["scanned_documents"])
        // The input field carries JSON whose order object holds the consignment, status, user and
        // position.
        val order = JsonParser.parseString(fields["input"]).asJsonObject.getAsJsonObject("order")
        assertEquals("CN-7", order["consignment_no"].asString)
        assertEquals("OK", order["status"].asString)
        assertEquals("U-12", order["delivery_man"].asString)
        // Coordinates are compared as strings, so they must serialize exactly as 35.7 and 51.4.
        assertEquals("35.7", order.getAsJsonObject("geo")["lat"].asString)
        assertEquals("51.4", order.getAsJsonObject("geo")["lng"].asString)
        // The receiver's name goes in the order's signature field (the OTP when there is no name).
        assertEquals("Sara", order["signature"].asString)
    }

    /** A gateway's HTML error page (no JSON error body) still ends as a server error, not a crash. */
    @Test
    fun gatewayErrorPageIsAServerError() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html><body>Bad Gateway</body></html>"))

        // Only two arguments are given, so the remaining ones take their defaults.
        val results = useCase().updateStatus("CN-7", "OK").toList()

        // The HTML body holds no JSON error, yet the result must still be the mapped ServerError
        // and not an exception.
        assertEquals(RequestException.RequestError.ServerError, (results.last() as Result.Error).exception)
    }
}
