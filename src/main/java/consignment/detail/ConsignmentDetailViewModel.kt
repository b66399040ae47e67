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
import app.domain.result.RequestError
import app.domain.result.Result
import app.consignment.model.ConModel
import status.ConsignmentStatusResult
import utils.dialPhoneNumber
import utils.openGeoLocation
import app.snackbar.MessageContent
import mapper.ErrorMessageMapper
import resource.StringResourceProvider
import viewmodel.BaseViewModel
import viewmodel.ViewModelEvent
import viewmodel.ViewModelState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * Screen state holder for one consignment. Status submissions, OTP resend and picture handling all
 * run as flows collected in viewModelScope, so work stops when the view model is cleared.
 */
@HiltViewModel
class ConsignmentDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fetchCnUseCase: LocalDataHolder,
    private val updateStatusUseCase: UpdateStatusUseCase,
    private val resendPodUseCase: ResendPodUseCase,
    private val fetchStatusListUseCase: RemoteDataHolder,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchStringResource: StringResourceProvider
) : BaseViewModel() {

    /**
     * Kept alongside _bitmapList. Deletion removes the entry at the same index in both lists, so
     * their positions must stay aligned.
     */
    private val pictures: ArrayList<Bitmap> = ArrayList()

    private val _bitmapList = mutableStateListOf<Bitmap>()
    val bitmapList = _bitmapList

    private val _lastText = mutableStateOf("")
    val lastText = _lastText

    private val _cooldownSeconds = MutableStateFlow(0)
    val cooldownSeconds = _cooldownSeconds.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * handle events send from view
     * this is the single place update state
     * */
    override fun onEvent(event: ViewModelEvent) {
        // Any event that is not a ScreenEvent fails this cast with a ClassCastException.
        when (event as ScreenEvent) {
            is ScreenEvent.OtpEvent -> when (event) {
                is ScreenEvent.OtpEvent.OtpCloseBtnClick -> emit(ClosePageEvent)
                is ScreenEvent.OtpEvent.OtpResendOtpClick ->{
                    // launch returns at once, so the state update below runs before the resend
                    // request finishes.
                    viewModelScope.launch {
                        performResendOtp()
                    }
                    updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }
                }
                is ScreenEvent.OtpEvent.OtpSubmitBtnClick -> updateFinalStatusesWithOtp(event.statusCode, event.otp)
            }

            is ScreenEvent.ContentEvent -> when (event) {
                is ScreenEvent.ContentEvent.InitWithCn -> fetchCn(event.cn)
                is ScreenEvent.ContentEvent.ContentCloseBtnClick -> emit(ClosePageEvent)
                is ScreenEvent.ContentEvent.OnLocationIconClick -> context.openGeoLocation(event.geo)
                is ScreenEvent.ContentEvent.OnPhoneIconClick -> context.dialPhoneNumber(event.phoneNumber)
                is ScreenEvent.ContentEvent.UpdateStaticStatus -> submitStatus(event.status, "", "")

                is ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment -> {
                    // Without any signature lines, only the error event is sent and no status is
                    // submitted.
                    if (event.lines.isEmpty()) {
                        emit(EmptySignatureErrorEvent(this))
                        return
                    }

                    // Create Bitmap directly
                    val width = 750
                    // At 4 bytes per ARGB_8888 pixel, 750 x 700 takes 2,100,000 bytes before
                    // compression. Line points outside this area are clipped.
                    val height = 700
                    val bitmapARGB = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmapARGB)

                    val paint = Paint().apply {
                        color = Color.BLACK
                        strokeWidth = 3f
                    }

                    // Draw all signature lines
                    event.lines.forEach { line ->
                        canvas.drawLine(
                            line.start.x, line.start.y,
                            line.end.x, line.end.y,
                            paint
                        )
                    }

                    // Convert Bitmap to Base64
                    val baos = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect here.
                    bitmapARGB.compress(Bitmap.CompressFormat.PNG, 100, baos)
                    val bArr = baos.toByteArray()
                    // DEFAULT flags wrap the output with line breaks every 76 characters.
                    val encodedImageData = Base64.encodeToString(bArr, Base64.DEFAULT)

                    // Update status
                    submitStatus(event.status, encodedImageData, event.receiverName)
                }

                is ScreenEvent.ContentEvent.OnPictureDeleted -> {
                    // The index has to be read before the remove call, because afterwards the
                    // bitmap is no longer in the list.
                    val i = _bitmapList.indexOf(event.deletedPic)
                    _bitmapList.remove(event.deletedPic)
                    pictures.removeAt(i)
                }

                is ScreenEvent.ContentEvent.OnPictureSelected -> {
                    // The picture shows in the UI at once, while pictures is filled later on the
                    // IO dispatcher.
                    _bitmapList.add(event.selectedPic)

                    Log.d("addpic", "add picture called")
                    viewModelScope.launch(Dispatchers.IO) {
                        addPictureContinuation(event.selectedPic, this@ConsignmentDetailViewModel)
                    }
                }
            }

            is ScreenEvent.StatusEvent -> when (event) {
                is ScreenEvent.StatusEvent.OnStatusSelected -> updateDynamicStatuses(event.statusCode)
            }
        }
    }

    /***
     * create Default Ui state
     * */
    override fun createInitialState(): ViewModelState {
        return ConsignmentDetailState()
    }


    /**
     * fetch consignment and update state
     * */
    private fun fetchCn(cn: String) {
        fetchCnUseCase.fetchCn(cn).onEach {
            if (it is Result.Loading) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val cn: ConModel = it.data
                // A success result with an empty consignment number is treated as not found rather
                // than shown.
                if (cn.consignmentNo.isEmpty()) {
                    emit(ConsignmentNotFoundEvent)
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
                // Connection-type failures reset the screen to an empty ConModel. All other errors
                // are sent to the view with the requested number.
                when (error) {
                    is RequestError.Network.UnknownError,
                    is RequestError.Network.NetworkConnection,
                    is RequestError.Network.TimeOut -> updateState {
                        copy(
                            connection = ConModel(),
                            dynamicUpdateStatusState = DynamicUpdateStatusState(false),
                        )
                    }

                    else -> emit(ApiErrorEvent(this,error,cn))
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun startResendCooldown() {
        // The countdown runs for 120 seconds, decreasing by 1 every 1000 ms until it reaches 0.
        _cooldownSeconds.value = 120
        viewModelScope.launch {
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
        // Sends the current pictures as a JSON array string. The OTP and receiver name are null on
        // this path.
        updateStatusUseCase.updateStatus(
            state.value.connection.consignmentNo,
            statusCode,
            null,
            JSONArray(pictures).toString(),
            null
        ).onEach {
            if (it is Result.Loading) {
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val result: ConsignmentStatusResult = it.data
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }
                if (result.isSuccess) {
                    emit(DynamicSuccessEvent(true))
                } else emit(DynamicErrorEvent(result, true))
            }
            if (it is Result.Error) {
                val error = it.exception

                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(false)) }

                emit(DynamicErrorMessageEvent(this,error,statusCode))
            }
        }.launchIn(viewModelScope)
    }

    private fun updateFinalStatusesWithOtp(statusCode: String, otp: String) {
        // The OTP path sends no pictures and no receiver name.
        updateStatusUseCase.updateStatus(
            state.value.connection.consignmentNo,
            statusCode,
            otp,
            null,
            null
        ).onEach {
            if (it is Result.Loading) {
                _loading.value = false
                updateState { copy(dynamicUpdateStatusState = DynamicUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                val result: ConsignmentStatusResult = it.data
                // Only isM and isP from the result are merged into the current connection. All
                // other fields stay as they were.
                updateState {
                    copy(
                        connection = connection.copy(
                            isM = result.isM,
                            isP = result.isP
                        ),
                        dynamicUpdateStatusState = DynamicUpdateStatusState(false)
                    )
                }
                // Sent for every success response. OtpSuccessEvent follows only when
                // result.isSuccess is true.
                emit(FinalStatusResultEvent(this, result))

                if (result.isSuccess) {
                    emit(OtpSuccessEvent(true))
                }
            }
            if (it is Result.Error) {
                // The exception is mapped to a message first. The status code and OTP travel with
                // the event.
                val error = errorMessageMapper.map(it.exception)
                emit(FinalStatusErrorMessageEvent(this,error, statusCode, otp))
            }
        }.launchIn(viewModelScope)
    }

    private fun submitStatus(action: StatusAction, encodedImageData: String, receiverName: String) {
        // Negative outcomes do not submit a status here. They first fetch a status list for the
        // matching delivery type.
        when (action) {
            StatusAction.NotPickup,
            StatusAction.NotDelivery -> submitDeliveryStatus(action, encodedImageData, receiverName)

            else -> {
                updateStatusUseCase.updateStatus(
                    state.value.connection.consignmentNo,
                    action.actionCode,
                    null,
                    JSONArray(pictures).toString(),
                    receiverName
                ).onEach {
                    if (it is Result.Loading) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
                    }
                    if (it is Result.Success) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                        emit(StatusSuccessEvent(this, action, encodedImageData, receiverName))
                    }

                    if (it is Result.Error) {
                        updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                        emit(StatusErrorEvent(this, action, encodedImageData, receiverName))
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun submitDeliveryStatus(action: StatusAction, encodedImageData: String, receiverName: String) {
        // "0" selects the not-picked-up list, and "1" selects the not-delivered list.
        val deliveryType = if (action == StatusAction.NotPickup) "0" else "1"

        fetchStatusListUseCase.fetchStatusList(deliveryType).onEach {
            if (it is Result.Loading) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(true)) }
            }
            if (it is Result.Success) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                emit(StatusListSuccessEvent(this,action, encodedImageData, receiverName))
            }
            if (it is Result.Error) {
                updateState { copy(staticUpdateStatusState = StaticUpdateStatusState(false)) }
                emit(StatusListErrorEvent(this,action, encodedImageData, receiverName))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Suspends until the resend flow completes, because collect is used instead of launchIn.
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

                // The cooldown starts after both success and error responses, so a new resend is
                // always throttled.
                startResendCooldown()

                updateState {
                    copy(
                        staticUpdateStatusState = StaticUpdateStatusState(isLoading = false)
                    )
                }

                // The snackbar style follows the response's isSuccess flag, even when the request
                // itself succeeded.
                val type =
                    if (response.isSuccess) MessageContent.Success
                    else MessageContent.Error

                emit(
                    ResendOtpResultEvent(
                        result = response,
                        messageType = type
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

                emit(ResendOtpErrorEvent(this,error = it.exception))
            }
        }
    }

    /**
     * enum class with submit status
     * */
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
