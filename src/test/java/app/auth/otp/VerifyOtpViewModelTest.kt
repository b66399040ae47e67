/*
 * Tests VerifyOtpViewModel built from the real repository, use cases and Retrofit interfaces, with
 * the HTTP calls answered by a MockWebServer. Dispatchers.Main is swapped for a
 * StandardTestDispatcher, so work on Main runs only when the shared scheduler is advanced, while
 * the HTTP calls run on OkHttp's own threads. submit sends the screen's events and then calls
 * runUntil, which alternates advancing the scheduler with short sleeps until a closing effect
 * arrives. Each test sets verifyAnswer before submitting, and that is the body /verify_otp
 * returns.
 */
package app.auth.otp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import api.UserApi
import app.auth2.AuthRepositoryImpl
import app.data.holder2.GetOtpUseCase
import app.data.holder2.UpdateFcmTokenUseCase
import app.data.holder2.VerifyOtpUseCase
import app.datastore.DataStoreHelper
import app.error.ErrorMessageMapper
import app.network.NewAuthApis
import app.network.SafeApiCall
import app.resources.StringResourceProvider
import app.snackbar.MessageContent
import app.version.LocalUserMainInfoRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase

/** J4: the OTP screen's view model against the real repository and Retrofit interface. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VerifyOtpViewModelTest {
    /**
     * One scheduler backs the Main dispatcher and the effect collector, so advancing it runs both.
     */
    private val scheduler = TestCoroutineScheduler()
    private val dispatcher = StandardTestDispatcher(scheduler)
    private val server = MockWebServer()
    /**
     * Collects every /verify_otp request; dispatch runs on MockWebServer's threads, hence the
     * lock.
     */
    private val verifyRequests = mutableListOf<RecordedRequest>()
    private var verifyAnswer = ""

    @Before
    fun setUp() {
        // Set before any view model exists, so coroutines dispatched to Main land on the test
        // scheduler.
        Dispatchers.setMain(dispatcher)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Requests to any other path get the body "{}".
                request.path!!.startsWith("/verify_otp") -> {
                    synchronized(verifyRequests) { verifyRequests += request }
                    MockResponse().setBody(verifyAnswer)
                }
                else -> MockResponse().setBody("{}")
            }
        }
        // The server must be running before viewModel() asks it for its URL.
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        Dispatchers.resetMain()
    }

    private fun viewModel(): VerifyOtpViewModel {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's default network has no capabilities; SafeApiCall needs INTERNET.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the INTERNET capability.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = AuthRepositoryImpl(
            retrofit.create(UserApi::class.java), retrofit.create(NewAuthApis::class.java), SafeApiCall(app)
        )
        val user = LocalUserMainInfoRepositoryImpl(DataStoreHelper(app))
        val strings = StringResourceProvider(app)
        return VerifyOtpViewModel(
            VerifyOtpUseCase(repository), UpdateUserMainInfoUseCase(user), FetchUserMainInfoUseCase(user),
            UpdateFcmTokenUseCase(repository), ErrorMessageMapper(strings), strings, GetOtpUseCase(repository)
        )
    }

    /** Runs the main dispatcher (virtual time) until [done] holds; the HTTP calls run on OkHttp threads. */
    private fun runUntil(done: () -> Boolean) {
        // A wall-clock limit of 10 seconds; on timeout the loop simply ends and the caller's
        // assertions decide the outcome.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            scheduler.advanceUntilIdle()
            // The sleep gives OkHttp threads time to deliver a response before the next advance.
            Thread.sleep(10)
        }
    }

    private fun submit(vm: VerifyOtpViewModel, code: String): List<VerifyOtpEffect> {
        val effects = mutableListOf<VerifyOtpEffect>()
        // The collector runs on the test dispatcher, so it starts only when runUntil first
        // advances the scheduler.
        CoroutineScope(dispatcher).launch { vm.readOnlyEffects.collect { effects += it } }
        vm.setEvent(VerifyOtpEvent.SetMobileNumber("09123456789"))
        vm.setEvent(VerifyOtpEvent.OnInputOtpChange(code))
        // The mobile number and code are set first; the submit event carries them as well.
        vm.setEvent(VerifyOtpEvent.SubmitOtpCode(code, "09123456789"))
        // Stops at navigation or an error snackbar; a success snackbar alone does not end the
        // wait, because navigation follows it.
        runUntil { effects.any { it is VerifyOtpEffect.NavigationRequest } || effects.any { it is VerifyOtpEffect.ShowVerifyOtpSnackBarMessage && it.snackBarType == MessageContent.Error } }
        return effects
    }

    @Test
    fun theRightCodeSignsInAndOpensTheMainTabs() {
        verifyAnswer = """{"result":true,"message":"welcome","code":"200",
            "objects":{"next_auth_level":5,"user":{"user_no":"77","user_name":"driver","mobile":"09123456789"}}}"""
        val effects = submit(viewModel(), "1234")

        // single() also asserts that exactly one verify request was sent; its "input" query
        // parameter must hold both the mobile number and the code.
        val input = verifyRequests.single().requestUrl!!.queryParameter("input")!!
        assertTrue(input, input.contains("09123456789") && input.contains("1234"))
        val message = effects.filterIsInstance<VerifyOtpEffect.ShowVerifyOtpSnackBarMessage>().single()
        assertEquals("welcome" to MessageContent.Success, message.message to message.snackBarType)
        // Navigation to home is the last effect, after the success snackbar.
        assertEquals(VerifyOtpEffect.NavigationRequest.NavigateToHome, effects.last())
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStaysOnTheScreen() {
        verifyAnswer = """{"result":false,"message":"wrong code","code":"400","objects":null}"""
        val vm = viewModel()
        val effects = submit(vm, "9999")

        // A refusal yields only the error snackbar with the server's message and no navigation.
        assertEquals(
            listOf(VerifyOtpEffect.ShowVerifyOtpSnackBarMessage("wrong code", MessageContent.Error)),
            effects
        )
        // Loading is cleared again after the failed submit.
        assertFalse(vm.currentState.isLoading)
    }
}
