/*
 * Wires ConsignmentDetailViewModel to the app's real network stack, repositories and use cases,
 * pointed at a StandInBackend started for each test. The tests cover the detail screen, failed
 * delivery, and an OTP resend followed by delivery. Setup logs driver1 in over plain OkHttp and
 * passes the returned user number, code and token to the app's interceptor through a fixed
 * settings object. It also fixes the position at 35.7, 51.4. Effects are collected into a list
 * from setup onward, and await pumps the main looper until a condition holds. The assertions then
 * check the backend's stored status and sheet.
 */
package consignment.detail

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.attachments.ConsignmentsDetailScreen
import app.snackbar.SnackBarUtil
import org.junit.Rule
import veldetra.app.driver.R
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.api.LocalSettings
import app.auth.Connection
import app.data.repository2.LocalRepositoryHolder
import app.di9.BaseUrl
import app.di9.NetworkModule
import app.error.ErrorMessageMapper
import app.network.SafeApiCall
import app.resources.StringResourceProvider
import app.snackbar.MessageContent
import backend.StandInBackend
import com.google.gson.JsonParser
import consignment.ConsignmentRepositoryImpl
import consignment.FetchStatusListRepositoryImpl
import consignment.ResendPodRepositoryImpl
import consignment.UpdateStatusRepositoryImpl
import consignment.usecase.LocalDataHolder
import consignment.usecase.RemoteDataHolder
import consignment.usecase.ResendPodUseCase
import consignment.usecase.UpdateStatusUseCase
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import location.CityInfo
import location.RegionInfo
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import state.ConnectionState
import user.info.UserMainInfo
import usecase.FetchUserMainInfoUseCase

/** J13 (detail screen), J15 and J16 through the detail view model, its real repositories and Retrofit, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ConsignmentDetailBackendTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * The seeded data supplies the driver1 account and consignments 1400200 and 1400201 used
     * below.
     */
    private val backend = StandInBackend()
    private lateinit var vm: ConsignmentDetailViewModel
    /**
     * Every effect the view model emits after setup, in order; the timeout message in await prints
     * them.
     */
    private val effects = mutableListOf<ScreenEffect>()

    @Before
    fun setUp() {
        // The backend's address goes into BaseUrl before any client is built in this method.
        BaseUrl.value = backend.start()
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the active network as having internet, so connectivity checks on the application
        // see it as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The driver signs in (seeded account); the app's interceptor then sends the session token.
        val login = OkHttpClient().newCall(Request.Builder().url(BaseUrl.value + "login")
            .post("""{"user":{"username":"driver1","password":"secret123"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().body!!.string()
        // Reads objects.user from the login reply. Its user_no, user_code and token go into the
        // UserMainInfo below, and the other fields are fixed values.
        val u = JsonParser.parseString(login).asJsonObject["objects"].asJsonObject["user"].asJsonObject
        val user = UserMainInfo(u["user_no"].asString, u["user_code"].asString, "driver1", u["token"].asString,
            "", "", true, "", "driver", CityInfo(), RegionInfo(), "", "", 5)
        val userInfo = FetchUserMainInfoUseCase(object : LocalSettings {
            override fun getSettings() = user
            override fun setSettings(userMainInfo: UserMainInfo) = Unit
        })
        // Stand-in for the GPS: the last known position.
        val gps = object : Connection {
            override fun getState() = object : ConnectionState {
                override val latitude = 35.7
                override val longitude = 51.4
            }
            override fun isConnected() = true
            override fun connect() = Unit
            override fun disconnect() = Unit
        }
        val network = NetworkModule()
        // Authenticator.NONE means a 401 reply is not retried with new credentials.
        val retrofit = network.provideRetrofit(
            network.provideOkHttpClient(app, network.provideInterceptor(userInfo), Authenticator.NONE)
        )
        // The API service comes from the separate di3 module, fed the same Retrofit instance.
        val api = di3.NetworkModule().provideApiService(retrofit)
        val safe = SafeApiCall(app)
        val strings = StringResourceProvider(app)
        vm = ConsignmentDetailViewModel(
            app,
            LocalDataHolder(ConsignmentRepositoryImpl(api, userInfo, safe)),
            UpdateStatusUseCase(UpdateStatusRepositoryImpl(api, userInfo, LocalRepositoryHolder(gps), safe)),
            ResendPodUseCase(ResendPodRepositoryImpl(api, safe)),
            RemoteDataHolder(FetchStatusListRepositoryImpl(api, safe)),
            ErrorMessageMapper(strings), strings
        )
        // Collected in the view model's own scope, so collection stops when tearDown cancels that
        // scope.
        vm.viewModelScope.launch { vm.readOnlyEffects.collect { effects += it } }
    }

    @After
    fun tearDown() {
        // Stops the view model's work (the resend cooldown ticks on the main looper) before the next test.
        vm.viewModelScope.cancel()
        backend.shutdown()
    }

    /**
     * Polls for up to ten seconds and idles the main looper on each round, so work posted to the
     * main thread runs between checks.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; effects: $effects" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun open(cn: String) {
        vm.onEvent(ScreenEvent.ContentEvent.InitWithCn(cn))
        // Loading counts as done once the state's consignment number equals the requested one.
        await("the consignment") { vm.state.value.connection.consignmentNo == cn }
    }

    @Test
    fun detailScreenShowsTheConsignmentFetchCnReturns() {
        // Composes the real screen for 1400200 without sending an init event, so the screen itself
        // must start loading that consignment.
        compose.setContent {
            val scope = rememberCoroutineScope()
            ConsignmentsDetailScreen(vm, "1400200", SnackBarUtil(remember { SnackbarHostState() }, scope)) {}
        }
        await("the consignment") { vm.state.value.connection.consignmentNo == "1400200" }
        // The receiver's full name comes from the backend's seeded data.
        assertEquals("Mina Saberi", vm.state.value.connection.receiver.fullName)
        compose.onNodeWithText("1400200").assertIsDisplayed()
        // A runsheet consignment offers delivery and failed delivery.
        compose.onNodeWithText(RuntimeEnvironment.getApplication().getString(R.string.submitNotDeliveryTitle)).assertIsDisplayed()
    }

    @Test
    fun failedDeliveryShowsTheReasonsAndSubmitsTheChosenOne() {
        open("1400200")
        // NotDelivery sends no status yet; it fetches the reasons and navigates to the reason
        // screen.
        vm.onEvent(ScreenEvent.ContentEvent.UpdateStaticStatus(ConsignmentDetailViewModel.StatusAction.NotDelivery))
        await("the reason screen") { ScreenEffect.UiEffect.NavigationEffect.ToSubmitNotDeliveryStatus in effects }
        // The three reason codes the backend lists, in the order it lists them.
        assertEquals(listOf("ND1", "ND2", "NC1"), vm.state.value.fetchStatusStateListState.statuses.map { it.code })

        vm.onEvent(ScreenEvent.StatusEvent.OnStatusSelected("ND1"))
        await("back to the list") { ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen in effects }
        // Selecting a reason posts it as the status, and the backend's record then holds ND1 in
        // the nsd_sheet sheet.
        assertEquals("ND1", backend.consignmentOf("1400200")!!["status"])
        assertEquals("nsd_sheet", backend.consignmentOf("1400200")!!["sheet"])
    }

    @Test
    fun resentCustomerCodeDeliversTheConsignment() {
        open("1400201")
        // Resend asks the backend to send the customer code; the success snackbar carries its
        // message, and the cooldown starts at 120.
        vm.onEvent(ScreenEvent.OtpEvent.OtpResendOtpClick)
        await("the resend reply") { effects.any { it is ScreenEffect.ConsignmentEffect.ShowSnackBar } }
        assertEquals(ScreenEffect.ConsignmentEffect.ShowSnackBar("code sent to 09124444444", MessageContent.Success), effects.last())
        assertEquals(120, vm.cooldownFlow.value)

        // The backend's POD for this consignment is passed as the OTP, so the OK status is
        // accepted.
        vm.onEvent(ScreenEvent.OtpEvent.OtpSubmitBtnClick("OK", backend.podFor("1400201")!!))
        await("back to the list") { ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen in effects }
        assertEquals("OK", backend.consignmentOf("1400201")!!["status"])
        // After delivery, the backend's record has an empty sheet.
        assertEquals("", backend.consignmentOf("1400201")!!["sheet"])
    }
}
