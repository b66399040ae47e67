/*
 * Drives the consignment detail screen: it loads a consignment, posts status changes with a
 * signature, pictures, receiver name or customer OTP, fetches reasons for a not-pickup or
 * not-delivery, and resends the OTP with a two-minute cooldown. View events enter through onEvent,
 * which routes each one to a use-case flow collected in viewModelScope. Each flow's Loading,
 * Success and Error results toggle a loading flag in the state and emit one-shot effects for
 * navigation, snackbars or retries. Picked pictures are held twice, as bitmaps for display and as
 * Base64 strings for upload, and both lists are cleared after a successful update. Status calls
 * read the consignment number from the current state, so fetchCn must have filled it in first.
 */
package consignment.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import consignment.usecase.LocalDataHolder
import consignment.usecase.RemoteDataHolder
import consignment.usecase.ResendPodUseCase
import consignment.usecase.UpdateStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.domain.result.RequestException
import app.domain.result.Result
import app.consignment.model.ConModel
import app.status.ConsignmentStatusResult
import app.eta.dialPhoneNumber
import app.eta.openGeoLocation
import app.snackbar.MessageContent
import app.error.ErrorMessageMapper
import app.resources.StringResourceProvider
import viewmodel.BaseViewModel
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import androidx.compose.ui.geometry.Offset
import app.drawing.encodeBitmapToBase64
import app.resend.ResendPodModel
import veldetra.app.driver.R

@HiltViewModel
class ConsignmentDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fetchCnUseCase: LocalDataHolder,
    private val updateStatusUseCase: UpdateStatusUseCase,
    private val resendPodUseCase: ResendPodUseCase,
    private val fetchStatusListUseCase: RemoteDataHolder,
    @JvmField val errorMessageMapper: ErrorMessageMapper,
    @JvmField val fetchStringResource: StringResourceProvider
) : BaseViewModel<ConsignmentDetailState, ScreenEvent, ScreenEffect>() {

    /**
     * Base64 encodings of the picked pictures, sent as a JSON array string with status updates;
     * entries are removed by the same index as their bitmap in bitmapList.
     */
    @JvmField val pictures: ArrayList<String> = ArrayList()

    /**
     * Snapshot list, so Compose recomposes when pictures are added, removed or cleared.
     */
    private val _bitmapList = mutableStateListOf<Bitmap>()
    val bitmapList = _bitmapList

    private val _lastText = mutableStateOf("")
    /**
     * Exposes the same state object as _lastText, so writes through either name are the same
     * value; it starts as the empty string.
     */
    val otpState = _lastText

    /**
     * Seconds left before another OTP resend is allowed; 0 means no cooldown is running.
     */
    private val _cooldownSeconds = MutableStateFlow(0)
    /**
     * Kept so a new cooldown can cancel the running countdown instead of adding a second ticker.
     */
    private var cooldownJob: Job? = null
    val cooldownFlow = _cooldownSeconds.asStateFlow()

    /**
     * Starts true; only the OTP submit flow changes it.
     */
    private val _loading = MutableStateFlow(true)
    val loadingFlow = _loading.asStateFlow()

    /** Whether the OTP fields take input; false while a submission is in flight. */
    @JvmField val loadingState = _loading

    /** The negative action (not picked up / not delivered) whose reasons are on show. */
    var notDoneAction: StatusAction? = null
        private set

    /**
     * handle events send from view
     * this is the single place update state
     * */
    override fun handleEvent(event: ScreenEvent) = onEvent(event)

    /**
     * Evaluates the builder and casts its result to ScreenEffect, so a builder returning anything
     * else throws ClassCastException when the effect is built.
     */
    fun sendEffect(builder: () -> Any?) = setEffect { builder() as ScreenEffect }

    /**
     * Runs the reducer on the current state and casts the result back to ConsignmentDetailState;
     * the reducer must return that type.
     */
    fun reduce(reducer: (Any?) -> Any?) = updateState { reducer(this) as ConsignmentDetailState }

    /**
     * Public entry for resending without going through an event; the collection runs in
     * viewModelScope and stops if the view model is cleared.
     */
    fun resendOtp() {
        viewModelScope.launch { performResendOtp() }
    }

    /**
     * Routes events by family (OTP, content, status); inner else branches ignore event kinds with
     * no handling here.
     */
    fun onEvent(event: ScreenEvent) {
        when (event as ScreenEvent) {
            is ScreenEvent.OtpEvent -> when (event) {
                is ScreenEvent.OtpEvent.OtpCloseBtnClick -> setEffect { ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentDetailScreen }
                is ScreenEvent.OtpEvent.OtpResendOtpClick ->{
                    // The resend runs in its own coroutine, so the dynamic loading flag below is
                    // reset without waiting for the resend result.
                    viewModelScope.launch {
                        performResendOtp()
                    }
                    updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }
                }
                is ScreenEvent.OtpEvent.OtpSubmitBtnClick -> updateFinalStatusesWithOtp(event.statusCode, event.otp)
                else -> Unit
            }

            is ScreenEvent.ContentEvent -> when (event) {
                is ScreenEvent.ContentEvent.InitWithCn -> fetchCn(event.cn)
                is ScreenEvent.ContentEvent.ContentCloseBtnClick -> sendEffect(BackToMainScreenProvider())
                is ScreenEvent.ContentEvent.OnLocationIconClick -> context.openGeoLocation(event.geo)
                is ScreenEvent.ContentEvent.OnPhoneIconClick -> context.dialPhoneNumber(event.phoneNumber)
                is ScreenEvent.ContentEvent.UpdateStaticStatus -> if (event.status in SIGNED_ACTIONS) setEffect { ScreenEffect.UiEffect.ShowSignatureDialog(event.status, true) } else submitStatus(event.status, "", "")

                is ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment -> {
                    // Without any stroke there is no signature, so an error effect is shown and
                    // nothing is submitted.
                    if (event.lines.isEmpty()) {
                        sendEffect(EmptySignatureErrorProvider(this@ConsignmentDetailViewModel))
                        return
                    }

                    // Create Bitmap directly
                    val width = 750
                    val height = 700
                    // Fixed 750 by 700 canvas; stroke points outside it are clipped and do not
                    // appear in the image.
                    val bitmapARGB = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmapARGB)

                    val paint = Paint().apply {
                        color = Color.BLACK
                        strokeWidth = 3f
                    }

                    // Draw all signature lines
                    event.lines.forEach { line ->
                        canvas.drawLine(
                            Offset(line.start).x, Offset(line.start).y,
                            Offset(line.end).x, Offset(line.end).y,
                            paint
                        )
                    }

                    // Convert Bitmap to Base64
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmapARGB.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val bArr = baos.toByteArray()
                    // Base64.DEFAULT inserts line breaks into the output; the string is sent to
                    // the server as it is.
                    val encodedImageData = Base64.encodeToString(bArr, Base64.DEFAULT)

                    // Update status
                    submitStatus(event.status, encodedImageData, event.receiverName)
                }

                is ScreenEvent.ContentEvent.OnPictureDeleted -> {
                    // The index is read before removal so the matching Base64 entry can be dropped
                    // at the same position; the range check skips it when pictures has fewer
                    // entries.
                    val i = _bitmapList.indexOf(event.deletedPic)
                    _bitmapList.remove(event.deletedPic)
                    if (i in pictures.indices) pictures.removeAt(i)
                }

                is ScreenEvent.ContentEvent.OnPictureSelected -> {
                    _bitmapList.add(event.selectedPic)

                    Log.d("addpic", "add picture called")
                    // Encoding runs off the main thread, so the Base64 entry is appended some time
                    // after the bitmap is shown.
                    viewModelScope.launch(Dispatchers.IO) {
                        pictures.add(encodeBitmapToBase64(event.selectedPic))
                    }
                }
                else -> Unit
            }

            is ScreenEvent.StatusEvent -> when (event) {
                is ScreenEvent.StatusEvent.OnStatusSelected -> updateDynamicStatuses(event.statusCode)
                else -> Unit
            }
        }
    }

    /***
     * create Default Ui state
     * */
    override fun initialState(): ConsignmentDetailState {
        return ConsignmentDetailState()
    }


    /**
     * fetch consignment and update state
     * */
    fun fetchCn(cn: String) {
        // Each call starts a new collection in viewModelScope; Loading and every terminal result
        // reset the static loading flag.
        fetchCnUseCase.fetchCn(cn).onEach {
            if (it is Result.Loading) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val cn: ConModel = it.data
                // A successful result with an empty consignment number is treated as not found:
                // the state keeps its old connection and a snackbar is shown.
                if (cn.consignmentNo.isEmpty()) {
                    updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                    setEffect { ScreenEffect.UiEffect.ShowSnackBarMessage(fetchStringResource.getString(R.string.consignmentNotFound)) }
                } else {
                    updateState {
                        copy(
                            connection = cn,
                            staticUpdateStatusState = StaticUpdateStatusState(false)
                        )
                    }
                }
            }
            if (it is Result.Error) {
                val error = it.exception
                updateState {
                    copy(
                        staticUpdateStatusState = StaticUpdateStatusState(false)
                    )
                }
                // Unknown, network and timeout errors blank the screen with an empty ConModel; any
                // other error goes to the API error effect along with cn.
                when (error) {
                    is RequestException.RequestError.UnknownError,
                    is RequestException.RequestError.NetworkConnection,
                    is RequestException.RequestError.TimeOut -> updateState {
                        copy(
                            connection = ConModel(),
                            dynamicUpdateStatusState = DynamicUpdateStatusState(false),
                        )
                    }

                    else -> sendEffect(ApiErrorStateProvider(this@ConsignmentDetailViewModel, error, cn))
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun startResendCooldown() {
        // Restarting resets the count to 120 instead of running two countdowns.
        cooldownJob?.cancel()
        _cooldownSeconds.value = 120
        cooldownJob = viewModelScope.launch {
            // Ticks once a second until 0; for example, 3 seconds after the start the value is
            // 117.
            while (_cooldownSeconds.value > 0) {
                delay(1000)
                _cooldownSeconds.update { it - 1 }
            }
        }
    }

    /***
     * update dynamic statuses
     * */
    private fun updateDynamicStatuses(statusCode: String) {
        // Posts the chosen dynamic status code with the pictures as a JSON array string and no
        // OTP, signature or receiver name.
        updateStatusUseCase.updateStatus(
            state.value.connection.consignmentNo,
            statusCode,
            "", "",
            JSONArray(pictures).toString(),
            ""
        ).onEach {
            if (it is Result.Loading) {
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val result: ConsignmentStatusResult = it.data
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }
                // Only a server-confirmed success clears both picture lists and leaves for the
                // list screen; otherwise the server message is shown and the pictures are kept for
                // a retry.
                if (result.isSuccess) {
                    _bitmapList.clear(); pictures.clear(); setEffect { ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen }
                } else setEffect { ScreenEffect.UiEffect.ShowSnackBarMessage(result.message) }
            }
            if (it is Result.Error) {
                val error = it.exception

                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }

                setEffect { ScreenEffect.UiEffect.ShowSnackBarMessage(errorMessageMapper.map(error)) }
            }
        }.launchIn(viewModelScope)
    }

    fun updateFinalStatusesWithOtp(statusCode: String, otp: String) {
        // Posts the status with the customer OTP and no signature, pictures or receiver name.
        updateStatusUseCase.updateStatus(
            state.value.connection.consignmentNo,
            statusCode,
            otp,
            "", "",
            ""
        ).onEach {
            if (it is Result.Loading) {
                // Disables OTP input while the request is in flight.
                _loading.value = false
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val result: ConsignmentStatusResult = it.data
                updateState {
                    copy(
                        connection = connection,
                        dynamicUpdateStatusState = DynamicUpdateStatusState(false)
                    )
                }
                // The result effect is emitted on every reply, and navigation back to the list
                // follows only on success.
                sendEffect(ToggleResultStateProvider(result, this@ConsignmentDetailViewModel))

                if (result.isSuccess) {
                    setEffect { ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen }
                }
            }
            if (it is Result.Error) {
                val error = errorMessageMapper.map(it.exception)
                // Re-enables OTP input so the driver can correct the code; the retry effect
                // carries statusCode and otp to send them again.
                loadingState.value = true
                sendEffect(ErrorWithFieldRetryProvider(error, this@ConsignmentDetailViewModel, statusCode, otp))
            }
        }.launchIn(viewModelScope)
    }

    fun submitStatus(action: StatusAction, encodedImageData: String, receiverName: String) {
        // Not-pickup and not-delivery do not post a status here; they first load the reasons the
        // driver must choose from.
        when (action) {
            StatusAction.NotPickup,
            StatusAction.NotDelivery -> submitDeliveryStatus(action, encodedImageData, receiverName)

            else -> {
                // Posts the action's code with the signature image, the pictures as a JSON array
                // and the receiver name; the OTP field stays empty.
                updateStatusUseCase.updateStatus(
                    state.value.connection.consignmentNo,
                    action.actionCode,
                    "", encodedImageData,
                    JSONArray(pictures).toString(),
                    receiverName
                ).onEach {
                    if (it is Result.Loading) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
                    }
                    if (it is Result.Success) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                        onStaticStatusResult(action, it.data)
                    }

                    if (it is Result.Error) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                        // The retry effect carries the action, signature and receiver name so the
                        // same submission can be repeated.
                        sendEffect(ErrorStateWithStatusRetryProvider(this@ConsignmentDetailViewModel, it.exception, action, encodedImageData, receiverName))
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun submitDeliveryStatus(action: StatusAction, encodedImageData: String, receiverName: String) {
        // Reason lists are keyed by type: "0" for not-pickup and "1" for not-delivery.
        val deliveryType = if (action == StatusAction.NotPickup) "0" else "1"

        fetchStatusListUseCase.fetchStatusList(deliveryType).onEach {
            if (it is Result.Loading) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                // notDoneAction is set before the reasons are reduced into state and the reasons
                // screen opens, so that screen can read which action it serves.
                notDoneAction = action; reduce(ConsignmentDetailsReducer(it.data)); setEffect { ScreenEffect.UiEffect.NavigationEffect.ToSubmitNotDeliveryStatus }
            }
            if (it is Result.Error) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                sendEffect(ErrorStateWithStatusRetryProvider(this@ConsignmentDetailViewModel, it.exception, action, encodedImageData, receiverName))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Suspends until the resend flow completes, collecting in the caller's coroutine.
     */
    private suspend fun performResendOtp() {

        resendPodUseCase.resendPod(
            state.value.connection.consignmentNo
        ).collect {

            if (it is Result.Loading) {
                updateState {
                    copy(
                        staticUpdateStatusState = StaticUpdateStatusState(isLoading = true)
                    )
                }
            }

            if (it is Result.Success) {
                val response = it.data

                // The cooldown starts on any server reply, even a failed one, and also on errors
                // below, so a resend is throttled whatever the outcome.
                startResendCooldown()

                updateState {
                    copy(
                        staticUpdateStatusState = StaticUpdateStatusState(isLoading = false)
                    )
                }

                // The reply's isSuccess flag picks whether the snackbar is styled as success or
                // error.
                val type =
                    if (response.isSuccess) MessageContent.Success
                    else MessageContent.Error

                sendEffect(
                    ResultStateProvider(
                        response,
                        type
                    )
                )
            }

            if (it is Result.Error) {
                startResendCooldown()

                updateState {
                    copy(
                        staticUpdateStatusState = StaticUpdateStatusState(isLoading = false)
                    )
                }

                // The trailing 0 is passed through to the provider unchanged.
                sendEffect(StateOrEventProvider(this@ConsignmentDetailViewModel, it.exception, 0))
            }
        }
    }

    /**
     * Reply to a pickup/delivery/arrival status: success clears the pictures and reloads the
     * consignment; code "110" means the customer's OTP is needed, so the OTP screen opens with the
     * resend cooldown running (the server has just sent the code); anything else is shown.
     */
    private fun onStaticStatusResult(action: StatusAction, result: ConsignmentStatusResult) {
        // Only the result flag changes; the existing loading flag is kept by copying the current
        // static state.
        updateState { copy(staticUpdateStatusState = staticUpdateStatusState.copy(result = result.isSuccess)) }
        when {
            result.isSuccess -> {
                _bitmapList.clear()
                pictures.clear()
                sendEffect(SuccessStateProvider(result))
                // Reloads from the current consignment number so the screen shows the updated
                // status.
                fetchCn(state.value.connection.consignmentNo)
            }
            result.code == "110" -> {
                startResendCooldown()
                setEffect { ScreenEffect.UiEffect.NavigationEffect.ToSubmitCustomerOtp(action.actionCode) }
            }
            else -> setEffect { ScreenEffect.UiEffect.ShowSnackBarMessage(result.message) }
        }
    }

    /**
     * enum class with submit status
     * */
    companion object {
        /** Handing the parcel over needs the receiver's signature, name and pictures first. */
        private val SIGNED_ACTIONS = setOf(StatusAction.Delivery, StatusAction.ReturnOrigin)
    }

    /**
     * actionCode is the status code sent to the server and passed to the OTP screen; NotPickup and
     * NotDelivery codes reach the server only through the reason flow.
     */
    enum class StatusAction(val actionCode: String) {
        Pickup("PU"),
        NotPickup("NotPu"),
        Delivery("OK"),
        NotDelivery("NotOK"),
        ReturnOrigin("RO"),
        ArrivalOrigin("ARO"),
        ArrivalDestination("ARD"),
        ArrivalOriginOnReturn("ARR"),
        WrongAddress("WA")
    }
}
