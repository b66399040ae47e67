/*
 * Unit-tests ConsignmentDetailViewModel with fakes for its four fetchers. The update-status fake
 * records the six strings it receives and answers with a replaceable reply, and fetch-cn echoes
 * the number. The status-list fake records each text it is asked for, and the resend fake counts
 * calls. Main runs on a StandardTestDispatcher, so nothing happens until the scheduler runs. Each
 * test builds the model through viewModel(), which sends InitWithCn for CN-7 and runs the pending
 * work. Tests then fire events, call runCurrent, and compare the recorded field lists, the effects
 * and the cooldown value, using virtual time for the countdown.
 */
package consignment.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import app.consignment.model.ConModel
import app.domain.result.Result
import app.drawing.Line
import app.error.ErrorMessageMapper
import app.fetch.KeyedFetcher
import app.fetch.MultiFieldFetcher
import app.fetch.TextFetcher
import app.fetch.ValueFetcher
import app.resend.ResendPodModel
import app.resources.StringResourceProvider
import app.status.ConsignmentStatusResult
import app.status2.FetchStatusListResponseModel
import consignment.usecase.LocalDataHolder
import consignment.usecase.RemoteDataHolder
import consignment.usecase.ResendPodUseCase
import consignment.usecase.UpdateStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The status actions reach the update-status repository with the right six fields; the OTP resend cooldown. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConsignmentDetailViewModelTest {
    /**
     * Queues coroutines until they are run; runTest(dispatcher) shares its scheduler, so
     * runCurrent and advanceTimeBy drive the view model too.
     */
    private val dispatcher = StandardTestDispatcher()
    /**
     * One list of six strings per update-status call: number, status, OTP, signature, scanned
     * documents and receiver name.
     */
    private val sent = mutableListOf<List<String>>()
    private var resends = 0
    /**
     * A var, so a test can switch to another reply before triggering an update.
     */
    private var reply = ConsignmentStatusResult("100", true, "done")

    private val updateStatus = object : MultiFieldFetcher {
        override suspend fun fetchWithFields(
            first: String, second: String, third: String, fourth: String, fifth: String, sixth: String
        ): Any? {
            sent += listOf(first, second, third, fourth, fifth, sixth)
            return Result.Success(reply)
        }
    }
    private val fetchCn = object : KeyedFetcher {
        // Succeeds for any key, including an empty one, and returns a ConModel carrying that key
        // as its number.
        override suspend fun fetch(key: String): Any? = Result.Success(ConModel(consignmentNo = key))
    }
    private val listsAsked = mutableListOf<String>()
    private val statusList = object : TextFetcher {
        override suspend fun fetch(text: String): Any? {
            listsAsked += text
            // Every request is answered with an empty status list.
            return Result.Success(FetchStatusListResponseModel(true, "", arrayListOf()))
        }
    }
    private val resendPod = object : ValueFetcher {
        override suspend fun fetch(identifier: String): Any? {
            resends++
            return Result.Success(ResendPodModel(true, "sent"))
        }
    }

    /**
     * Main is set before any view model exists, since the view model's scope dispatches on Main.
     */
    @Before fun setUp() = Dispatchers.setMain(dispatcher)
    @After fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(): ConsignmentDetailViewModel {
        val app = RuntimeEnvironment.getApplication()
        val strings = StringResourceProvider(app)
        return ConsignmentDetailViewModel(
            app, LocalDataHolder(fetchCn), UpdateStatusUseCase(updateStatus), ResendPodUseCase(resendPod),
            RemoteDataHolder(statusList), ErrorMessageMapper(strings), strings
        ).also {
            it.onEvent(ScreenEvent.ContentEvent.InitWithCn("CN-7"))
            // Runs the init load, so every test starts with CN-7 loaded.
            dispatcher.scheduler.runCurrent()
        }
    }

    @Test
    fun deliveryWithAttachmentSendsSignaturePicturesAndReceiverName() = runTest(dispatcher) {
        val vm = viewModel()
        val picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888)
        vm.onEvent(ScreenEvent.ContentEvent.OnPictureSelected(RuntimeEnvironment.getApplication(), picture))
        // The picture is encoded on the IO dispatcher.
        val deadline = System.currentTimeMillis() + 5000
        // Waits on the real clock, because the IO dispatcher is not driven by the test scheduler;
        // the wait is capped at five seconds.
        while (vm.pictures.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // One stroke from (10, 10) to (200, 150), given as packed offsets.
        val line = Line(Offset(10f, 10f).packedValue, Offset(200f, 150f).packedValue)

        vm.onEvent(
            ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment(
                ConsignmentDetailViewModel.StatusAction.Delivery, listOf(line), "Sara"
            )
        )
        // Runs the queued update on the test scheduler, so the fake records its fields.
        runCurrent()

        // component6, defined at the end of the class, lets the six-field list destructure;
        // single() also checks that exactly one update was sent.
        val (cn, status, otp, signature, scanned, receiver) = sent.single()
        assertEquals("CN-7", cn)
        assertEquals("OK", status)
        assertEquals("", otp)
        // The signature arrives as a Base64 PNG; decoding only its bounds reads the dimensions
        // without building a bitmap.
        val png = Base64.decode(signature, Base64.DEFAULT)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(png, 0, png.size, options)
        assertEquals(750, options.outWidth)
        assertEquals(700, options.outHeight)
        // Scanned documents are a JSON array with one Base64 entry per selected picture.
        val pictures = JSONArray(scanned)
        assertEquals(1, pictures.length())
        assertTrue(Base64.decode(pictures.getString(0), Base64.DEFAULT).isNotEmpty())
        assertEquals("Sara", receiver)
        // Accepted: the pictures are cleared for the next status.
        assertTrue(vm.pictures.isEmpty() && vm.bitmapList.isEmpty())
    }

    @Test
    fun eachPlainActionSendsItsCodeAndDeliveryAsksForTheSignatureFirst() = runTest(dispatcher) {
        val vm = viewModel()
        val plain = listOf(
            ConsignmentDetailViewModel.StatusAction.Pickup to "PU",
            ConsignmentDetailViewModel.StatusAction.ArrivalOrigin to "ARO",
            ConsignmentDetailViewModel.StatusAction.ArrivalDestination to "ARD",
            ConsignmentDetailViewModel.StatusAction.ArrivalOriginOnReturn to "ARR",
            ConsignmentDetailViewModel.StatusAction.WrongAddress to "WA",
        )
        // Each action is sent and run before the next one, so the recorded order matches the list.
        plain.forEach { (action, _) ->
            vm.onEvent(ScreenEvent.ContentEvent.UpdateStaticStatus(action))
            runCurrent()
        }
        // Plain actions send no OTP, no signature, an empty JSON array of documents and no
        // receiver name.
        assertEquals(plain.map { listOf("CN-7", it.second, "", "", "[]", "") }, sent)

        val effects = mutableListOf<ScreenEffect>()
        // The collector is started and run before the event, so the effect is caught.
        val job = launch { vm.readOnlyEffects.collect { effects += it } }
        runCurrent()
        vm.onEvent(ScreenEvent.ContentEvent.UpdateStaticStatus(ConsignmentDetailViewModel.StatusAction.Delivery))
        runCurrent()
        job.cancel()
        // Still five: Delivery without an attachment sends nothing and asks for the signature
        // dialog instead.
        assertEquals(5, sent.size)
        assertEquals(
            ScreenEffect.UiEffect.ShowSignatureDialog(ConsignmentDetailViewModel.StatusAction.Delivery, true),
            effects.single()
        )
    }

    @Test
    fun otpSubmitSendsTheCodeAndTheReasonSendsItsStatusCode() = runTest(dispatcher) {
        val vm = viewModel()
        // On OTP submit, the first argument becomes the status and the second the OTP field;
        // scanned documents stay an empty string, not "[]".
        vm.onEvent(ScreenEvent.OtpEvent.OtpSubmitBtnClick("RO", "4821"))
        runCurrent()
        // A chosen reason code is sent as the status, with the same empty fields as a plain
        // action.
        vm.onEvent(ScreenEvent.StatusEvent.OnStatusSelected("NC3"))
        runCurrent()
        assertEquals(
            listOf(listOf("CN-7", "RO", "4821", "", "", ""), listOf("CN-7", "NC3", "", "", "[]", "")),
            sent
        )
    }

    @Test
    fun failedPickupOrDeliveryFetchesItsReasonsAndOpensTheReasonScreen() = runTest(dispatcher) {
        val vm = viewModel()
        val effects = mutableListOf<ScreenEffect>()
        val job = launch { vm.readOnlyEffects.collect { effects += it } }
        runCurrent()
        vm.onEvent(ScreenEvent.ContentEvent.UpdateStaticStatus(ConsignmentDetailViewModel.StatusAction.NotPickup))
        runCurrent()
        vm.onEvent(ScreenEvent.ContentEvent.UpdateStaticStatus(ConsignmentDetailViewModel.StatusAction.NotDelivery))
        runCurrent()
        job.cancel()
        // NotPickup asks for the list with "0" and NotDelivery with "1", and neither posts a
        // status.
        assertEquals(listOf("0", "1"), listsAsked)
        assertTrue(sent.isEmpty())
        // The later failed action replaces the earlier one in notDoneAction.
        assertEquals(ConsignmentDetailViewModel.StatusAction.NotDelivery, vm.notDoneAction)
        assertEquals(ScreenEffect.UiEffect.NavigationEffect.ToSubmitNotDeliveryStatus, effects.last())
    }

    @Test
    fun unknownNumberStopsLoading() = runTest(dispatcher) {
        val vm = viewModel()
        // Even an empty number ends with loading switched off.
        vm.onEvent(ScreenEvent.ContentEvent.InitWithCn(""))
        runCurrent()
        assertFalse(vm.state.value.staticUpdateStatusState.isLoading)
    }

    @Test
    fun resendStartsATwoMinuteCooldownThatCountsDownToZero() = runTest(dispatcher) {
        val vm = viewModel()
        assertEquals(0, vm.cooldownFlow.value)

        vm.onEvent(ScreenEvent.OtpEvent.OtpResendOtpClick)
        runCurrent()
        assertEquals(1, resends)
        assertEquals(120, vm.cooldownFlow.value)

        // 1001 ms rather than 1000, because advanceTimeBy does not run a task scheduled at exactly
        // the target time, so the first one-second tick would be missed.
        advanceTimeBy(1_001)
        assertEquals(119, vm.cooldownFlow.value)
        // 61001 ms in total gives 61 ticks, and 120 - 61 = 59.
        advanceTimeBy(60_000)
        assertEquals(59, vm.cooldownFlow.value)
        // 121001 ms would give 121 ticks, yet the value is 0, so the countdown stops at zero
        // instead of going negative.
        advanceTimeBy(60_000)
        assertEquals(0, vm.cooldownFlow.value)
    }

    @Test
    fun otpNeededStartsTheCooldownAndOpensTheOtpScreen() = runTest(dispatcher) {
        val vm = viewModel()
        // A reply with code 110 and result false must lead to the OTP screen and start the
        // cooldown.
        reply = ConsignmentStatusResult("110", false, "otp sent")
        val effects = mutableListOf<ScreenEffect>()
        val job = launch { vm.readOnlyEffects.collect { effects += it } }
        runCurrent()
        vm.onEvent(
            ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment(
                ConsignmentDetailViewModel.StatusAction.Delivery,
                listOf(Line(Offset(1f, 1f).packedValue, Offset(5f, 5f).packedValue)), "Sara"
            )
        )
        runCurrent()
        job.cancel()
        // The OTP screen receives the status to resubmit, which is OK for Delivery.
        assertEquals(ScreenEffect.UiEffect.NavigationEffect.ToSubmitCustomerOtp("OK"), effects.last())
        assertEquals(120, vm.cooldownFlow.value)

        // A second OTP-needed reply restarts the countdown, still one second a tick.
        vm.onEvent(
            ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment(
                ConsignmentDetailViewModel.StatusAction.Delivery,
                listOf(Line(Offset(1f, 1f).packedValue, Offset(5f, 5f).packedValue)), "Sara"
            )
        )
        runCurrent()
        // Ten ticks after the restart, 120 - 10 = 110; if the earlier countdown were still running
        // as well, the value would have fallen faster.
        advanceTimeBy(10_001)
        assertEquals(110, vm.cooldownFlow.value)
    }

    /**
     * Kotlin's List defines only component1 to component5, so this adds the sixth for
     * destructuring sent.single().
     */
    private operator fun <T> List<T>.component6() = this[5]
}
