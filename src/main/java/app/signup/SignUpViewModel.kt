package app.signup

import android.graphics.Bitmap
import app.auth.Connection
import app.data.holder2.ApplyToBranchUseCase
import app.data.holder2.FetchBranchesUseCase
import app.data.holder2.SubmitAttachmentsUseCase
import app.data.holder2.SubmitPersonalInfoUseCase
import app.data.repository2.LocalRepositoryHolder
import app.models.User
import app.models.toUserProfile
import app.ui.cards.NameValidator
import veldetra.app.driver.R
import dagger.hilt.android.lifecycle.HiltViewModel
import userinfo.FetchUserMainInfoUseCase
import userinfo.UpdateUserMainInfoUseCase
import errors.ErrorMessageMapper
import imageutils.toByteArray
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.neshan.common.model.LatLng
import resources.StringResourceProvider
import permissions.RequestPermissionFirstTimeUseCase
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel

@HiltViewModel
internal class SignUpViewModel @Inject constructor(
    private val validationHelper: NameValidator,
    private val submitPersonalInfoUseCase: SubmitPersonalInfoUseCase,
    private val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    private val submitAttachmentsUseCase: SubmitAttachmentsUseCase,
    private val requestPermissionFirstTimeUseCase: RequestPermissionFirstTimeUseCase,
    private val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val fetchStringResource: StringResourceProvider,
    private val errorMessageMapper: ErrorMessageMapper,
    private val fetchBranchesUseCase: FetchBranchesUseCase,
    private val applyToBranchUseCase: ApplyToBranchUseCase,
    private val fetchGpsLocationRepository: Connection,
    private val fetchLocationUseCase: LocalRepositoryHolder,
) : BaseViewModel<SignUpEvent, SignUpState, SignUpEffect>() {

    private var locationJob: Job? = null

    init {
        updateState { it.copy() }

        goToStep(state.value.stepIndex)

        fetchBranches()
        // The local data source is disconnected before the GPS connection starts collecting.
        fetchLocationUseCase.localDataSource.disconnect()

        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            // If start fails, collection still runs, so any location that arrives later is used.
            try {
                fetchGpsLocationRepository.start()

            } catch (e: Exception) {
                // Failure to start is ignored; the latest location is still collected below
            }
            fetchGpsLocationRepository.latestLocation.collect { point ->
                if (point != null) {
                    updateState { it.copy(userLocation = LocationModel(point.latitude, point.longitude)) }

                }
            }
        }


    }

    override fun initialState(): SignUpState {

        return SignUpState()
    }

    /**
     * Steps 0 and 1 both show personal info. Step 0 or lower also sends the user back out of the
     * flow, and 5 or higher finishes it. The stored index never exceeds 4.
     */
    private fun goToStep(step: Int) {
        val targetStep = when (step) {
            0 -> RegistrationStep.PERSONAL_INFO
            1 -> RegistrationStep.PERSONAL_INFO
            2 -> RegistrationStep.ATTACHMENTS
            3 -> RegistrationStep.BRANCH_SELECTION
            4 -> RegistrationStep.WAITING
            else -> RegistrationStep.PERSONAL_INFO
        }

        updateState {
            it.copy(
                step = targetStep,
                stepIndex = step.coerceAtMost(4)
            )
        }

        when {
            step <= 0 -> setEffect { SignUpEffect.NavigateBackEffect }

            step >= 5 -> setEffect { SignUpEffect.MoveToNextScreen }
        }
    }

    override fun handleEvent(event: SignUpEvent) {

        when (event) {
            is SignUpEvent.OnFocusOnUserLocation -> setEvent(
                SignUpEvent.OnFocusOnLocation(
                    LatLng(state.value.userLocation.latitude, state.value.userLocation.longitude)
                )
            )
            // Personal Information
            is SignUpEvent.OnFirstNameChanged -> updateField(SignUpState.PersonalInfoField.FIRST_NAME, event.firstName) { it.copy(firstName = event.firstName) }
            is SignUpEvent.OnLastNameChanged -> updateField( SignUpState.PersonalInfoField.LAST_NAME,  event.lastName) { it.copy(lastName = event.lastName) }
            is SignUpEvent.OnNationalIdChanged -> updateField(SignUpState.PersonalInfoField.NATIONAL_ID, event.nationalId) { it.copy(nationalId = event.nationalId) }

                is SignUpEvent.OnAddressChanged -> updateField(SignUpState.PersonalInfoField.ADDRESS,event.address) { it.copy(address = event.address) }

            is SignUpEvent.OnMobileNumberChanged -> updateField( SignUpState.PersonalInfoField.MOBILE_NUMBER, event.mobileNumber) { it.copy(mobileNumber = event.mobileNumber) }
            is SignUpEvent.OnPasswordChanged -> updateField( SignUpState.PersonalInfoField.PASSWORD, event.password) { it.copy(password = event.password) }
            is SignUpEvent.OnConfirmPasswordChanged -> updateField(SignUpState.PersonalInfoField.CONFIRM_PASSWORD, event.confirmPassword) { it.copy(confirmPassword = event.confirmPassword) }
            is SignUpEvent.OnDocumentClicked ->updateState{it.copy(
                showMethodDialog = event.field)
            }
            is SignUpEvent.OnEditClicked -> updateState{it.copy(
                previewImageUrl = event.field
            )}
            // Attachments
            is SignUpEvent.OnOpenCamera -> updateState { it.copy(cameraActiveFor = event.field) }
            is SignUpEvent.OnDocumentCaptured -> {
                updateAttachmentBitmap(event.field, event.bitmap)
                validateImage(event.field,event.bitmap)
            }

            is SignUpEvent.OnDismissGallery -> updateState { it.copy(cameraActiveFor = null) }
            is SignUpEvent.OnRemoveDocument ->updateState{
                it.copy(
                    attachments = it.attachments.filterNot { attachment ->
                        attachment.type == event.documentId
                    }
                )
            }
            is SignUpEvent.OnSubmitClicked -> {
                val currentState = state.value
                // Each validator writes into state errors, so the result re-reads state.value
                // instead of the copy taken before validation.
                val isValid = when (currentState.step) {
                    RegistrationStep.PERSONAL_INFO -> {
                        validateField(SignUpState.PersonalInfoField.FIRST_NAME, currentState.firstName)
                        validateField(SignUpState.PersonalInfoField.LAST_NAME, currentState.lastName)
                        validateField(SignUpState.PersonalInfoField.NATIONAL_ID, currentState.nationalId)
                        validateField(SignUpState.PersonalInfoField.PASSWORD, currentState.password)
                        validateField(SignUpState.PersonalInfoField.CONFIRM_PASSWORD, currentState.confirmPassword)

                        // Re-check state after validation
                        state.value.errors.isEmpty()
                    }

                    RegistrationStep.ATTACHMENTS -> {
                        currentState.attachments.forEach { attachment ->
                            validateImage(attachment.type, attachment.bitmap)
                        }

                        state.value.errors.isEmpty()
                    }

                    RegistrationStep.BRANCH_SELECTION -> {
                        if (currentState.selectedBranchIds.size > 5) {
                            setEffect { BranchLimitMessage }
                            false
                        } else {
                            state.value.errors.isEmpty()
                        }
                    }

                    RegistrationStep.WAITING -> state.value.errors.isEmpty()
                }

                updateState { it.copy() }

                // The isLoading check keeps a second tap from starting another request while one
                // is running.
                if (isValid && !state.value.isLoading && state.value.errors.isEmpty()) {
                    when (state.value.step) {
                        RegistrationStep.PERSONAL_INFO -> {
                            updateState { it.copy(isLoading = true) }
                            viewModelScope.launch {
                                when (val result = submitPersonalInfoUseCase(
                                    SubmitPersonalInfoUseCase.Params(
                                        SignUpRequestDto(
                                            firstName = state.value.firstName,
                                            lastName = state.value.lastName,
                                            nationalId = state.value.nationalId,
                                            address = state.value.address,
                                            mobileNumber = state.value.mobileNumber,
                                            password = state.value.password,
                                        )
                                    )
                                )) {
                                    is FunctionalResult.Success -> {
                                        goToStep(2)
                                    }

                                    is FunctionalResult.Failure -> {
                                        val message =
                                            errorMessageMapper.mapThrowableToMessage(result.error)
                                        setEffect { SignUpEffect.SignUpFailed(message) }
                                    }
                                }
                                // The loading flag is cleared after success or failure, so the
                                // form can be submitted again.
                                updateState { it.copy(isLoading = false) }
                            }
                        }

                        RegistrationStep.ATTACHMENTS -> {
                            updateState { it.copy(isLoading = true) }
                            // A missing attachment is sent as an empty byte array, never null.
                            // Bitmaps are encoded here, before the coroutine starts.
                            val nationalCard =
                                state.value.attachments.firstOrNull { it.type == AttachmentType.NATIONAL_CARD }?.bitmap?.toByteArray()
                                    ?: ByteArray(0)
                            val birthCertificate =
                                state.value.attachments.firstOrNull { it.type == AttachmentType.BIRTH_CERTIFICATE }?.bitmap?.toByteArray()
                                    ?: ByteArray(0)
                            val vehicleRegistration =
                                state.value.attachments.firstOrNull { it.type == AttachmentType.VEHICLE_REGISTRATION }?.bitmap?.toByteArray()
                                    ?: ByteArray(0)
                            val driversLicense =
                                state.value.attachments.firstOrNull { it.type == AttachmentType.DRIVERS_LICENSE }?.bitmap?.toByteArray()
                                    ?: ByteArray(0)
                            viewModelScope.launch {


                                when (val result = submitAttachmentsUseCase(
                                    SubmitAttachmentsUseCase.Params(
                                        nationalCard,
                                        birthCertificate,
                                        vehicleRegistration,
                                        driversLicense
                                    )
                                )) {
                                    is FunctionalResult.Success -> {
                                        goToStep(3)
                                    }

                                    is FunctionalResult.Failure -> {
                                        val message =
                                            errorMessageMapper.mapThrowableToMessage(result.error)
                                        setEffect { SignUpEffect.SignUpFailed(message) }
                                    }
                                }
                                updateState { it.copy(isLoading = false) }
                            }
                        }

                        RegistrationStep.BRANCH_SELECTION -> {

                            updateState { it.copy(isBranchSendingRequest = true) }

                            viewModelScope.launch {
                                val selectedIds = state.value.selectedBranchIds
                                var lastError: Throwable? = null
                                // Branches are applied one at a time. Earlier successes stay
                                // applied when a later one fails, and only the last failure is
                                // reported.
                                selectedIds.forEach { id ->
                                    val result = applyToBranchUseCase(
                                        ApplyToBranchUseCase.Params(id)
                                    )
                                    when (result) {
                                        is FunctionalResult.Success -> Unit
                                        is FunctionalResult.Failure -> lastError = result.error
                                    }
                                }
                                // The flow moves to step 4 only when every selected branch was
                                // accepted.
                                if (lastError == null) {


                                    goToStep(4)


                                } else {
                                    val message =
                                        errorMessageMapper.mapThrowableToMessage(lastError!!)
                                    setEffect { SignUpEffect.SignUpFailed(message) }
                                }
                                updateState { it.copy(isBranchSendingRequest = false) }
                            }

                        }

                        RegistrationStep.WAITING -> {

                              // The profile passed here is built from a new User, not from the
                              // form fields.
                              val userMainInfo =  User().toUserProfile()

                              updateUserMainInfoUseCase.execute(userMainInfo)

                            setEffect { SignUpEffect.MoveToNextScreen }

                        }
                    }
                }

            }


            // Going back from index 1 reaches 0, which leaves the sign-up flow.
            SignUpEvent.OnBackPressed -> goToStep(state.value.stepIndex - 1)

            is SignUpEvent.OnImageMethodSelectedCamera -> {
                updateState { it.copy(showMethodDialog = null, cameraActiveFor = event.field) }

            }
            is SignUpEvent.OnImageMethodSelectedGallery -> {updateState { it.copy(showMethodDialog = null, galleryActiveFor = event.field) } }
            SignUpEvent.OnCloseMethodDialog -> updateState{it.copy(
                showMethodDialog = null,
                previewImageUrl = null)}
            is SignUpEvent.OnDismissDocumentPreview ->updateState{ it.copy(
                galleryActiveFor = null,
                cameraActiveFor = null,
            )
            }

            // Branch Events
            is SignUpEvent.OnBranchChecked -> {
                val currentIds = state.value.selectedBranchIds.toMutableSet()
                val isChecked = event.checked
                val branchId = event.branchId


                // Block if limit is reached
                if (isChecked && currentIds.size == state.value.branchLimit) {
                    setEffect { BranchLimitError }
                    updateState {
                        it.copy(
                            branches = it.branches.map { branch ->
                                branch.copy(isChecked = currentIds.contains(branch.branchId))
                            }
                        )
                    }
                    return
                }
                updateState { it.copy(isBranchLoading = true) }

                // The set ignores a repeated check and a removal of an id that is not selected.
                if (isChecked) currentIds.add(branchId) else currentIds.remove(branchId)
                updateState { currentState ->
                    currentState.copy(
                        selectedBranchIds = currentIds,
                        branches = currentState.branches.map { it.copy(isChecked = currentIds.contains(it.branchId)) }
                    )
                }
            }

            SignUpEvent.OnMapLoaded -> {

            }

            is SignUpEvent.OnMapSearchBarValueChanged -> {
                val query = event.searchText
                // An empty query matches every branch, because every string contains "". Filtering
                // always starts from the full list, not the previous result.
                val filtered = state.value.branches.filter {
                    it.name.contains(query, ignoreCase = true) || it.address.contains(query, ignoreCase = true)
                }
                updateState { it.copy(mapSearchQuery = query, filteredBranches = filtered) }
            }

            is SignUpEvent.OnFocusOnLocation -> {
                // Focusing on a location always resets zoom to 15.
                updateState { it.copy(markerLocation = event.location, zoom = 15f) }
            }

            is SignUpEvent.ToggleSearch -> {
                updateState { it.copy(showSearchBar = event.show) }
            }

            is SignUpEvent.ToggleBottomSheet -> {
                updateState { it.copy(showBottomSheet = event.show) }
            }

            is SignUpEvent.OnZoomChanged -> {
                updateState { it.copy(zoom = event.zoom) }
            }
        }
    }

    private fun updateAttachmentBitmap(field: AttachmentType, bitmap: Bitmap?) {
        updateState {
            // Each attachment type holds at most one entry. A new capture replaces the old one,
            // and a null bitmap only removes it.
            val currentList = it.attachments.toMutableList()

            // Remove any existing attachment of this type
            currentList.removeAll { a -> a.type == field }

            // Add only if bitmap is not null
            if (bitmap != null) {
                currentList.add(
                    AttachmentModel(type = field, bitmap = bitmap)
                )
            }

            // Closing the camera here means a capture ends camera mode whether or not a bitmap
            // came back.
            it.copy(cameraActiveFor = null, attachments = currentList)
        }
    }


    /**
     * The value is validated on every change, so errors appear while typing, not just on submit.
     */
    private fun updateField(
        field: SignUpState.PersonalInfoField,
        value: String,
        update: (SignUpState) -> SignUpState
    ) {
        updateState(update)
        // ✅ Validate the field directly
        validateField(field, value)
        updateState { it.copy() }
    }


    /**
     * Every branch casts input to String, so a non-String value throws instead of producing an
     * error. A null result removes the field's entry from errors; any text stores it.
     */
    private fun validateField(
        field: SignUpState.PersonalInfoField, input: Any?
    ) {
        val currentState = state.value

        val validationError = when (field) {
            SignUpState.PersonalInfoField.FIRST_NAME -> {
                 validationHelper.validateName(input as String)
            }
            SignUpState.PersonalInfoField.LAST_NAME -> {
                 validationHelper.validateName(input as String)
            }
            SignUpState.PersonalInfoField.NATIONAL_ID -> {
                val value = input as String
                when {
                    value.isBlank() -> fetchStringResource.getString(R.string.required)
                    // A length other than 10 or ten repeats of one digit is rejected before the
                    // checksum, so the checksum only ever sees ten characters.
                    value.length != 10 || value.all { it == value[0] } -> fetchStringResource.getString(R.string.invalid_national_id)

                    else -> {
                        // Worked example: "1234567891" weights its first nine digits 10 down to 2,
                        // giving 210, and 210 % 11 = 1. A remainder below 2 is itself the check
                        // digit, so 1 matches the last digit.
                        val check = value[9].digitToInt()
                        val s = (0..8).fold(0) { sum: Int, i: Int ->
                            sum + value[i].digitToInt() * (10 - i)
                        }
                        val r = s % 11
                        if ((if (r < 2) r else 11 - r) == check) null else fetchStringResource.getString(
                            R.string.invalid_national_id
                        )
                    }
                }
            }

            SignUpState.PersonalInfoField.ADDRESS -> {
                val value = input as String
                when {
                    value.isBlank() -> fetchStringResource.getString(R.string.required)
                    else -> null
                }
            }
            SignUpState.PersonalInfoField.MOBILE_NUMBER -> {
                val value = input as String
                when {
                    value.isBlank() -> fetchStringResource.getString(R.string.required)
                    // This accepts exactly 11 characters: "09" and nine digits, for example
                    // "09123456789".
                    !Regex("^09\\d{9}$").matches(value) -> fetchStringResource.getString(R.string.invalid_mobile)
                    else -> null
                }
            }
            SignUpState.PersonalInfoField.PASSWORD -> {
                val value = input as String
                when {
                 value.isBlank() -> fetchStringResource.getString(R.string.required)
                 value.length < 8 -> fetchStringResource.getString(R.string.weak_password)
                else -> null
            }}
            SignUpState.PersonalInfoField.CONFIRM_PASSWORD -> {
                // This compares against the password already in state, so typing a new password
                // does not re-check this field until confirm is edited or submit runs.
                if (currentState.password != input as String)  fetchStringResource.getString(R.string.passwords_do_not_match) else null}
        }
        // Attachment errors share this map, keyed by AttachmentType, so one lingering attachment
        // error blocks the personal info step too.
        updateState { it.copy(errors = it.errors.toMutableMap().apply {
            if (validationError == null) remove(field) else put(field, validationError)
        }) }
    }

    /**
     * A null bitmap gives the same fixed message for every type. Otherwise the type's error is
     * cleared.
     */
    private fun validateImage(
        field: AttachmentType, bitmap: Bitmap?
    ) {
        val validationError =  when (field) {
            AttachmentType.NATIONAL_CARD -> {
                if (bitmap == null) {
                    "\u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a."
                } else null
            }
            AttachmentType.BIRTH_CERTIFICATE -> {
                if (bitmap == null) {
                    "\u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a."
                } else null
            }
            AttachmentType.VEHICLE_REGISTRATION -> {
                if (bitmap == null) {
                    "\u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a."
                } else null
            }
            AttachmentType.DRIVERS_LICENSE -> {
                if (bitmap == null) {
                    "\u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a."
                } else null
            }
        }
        updateState { it.copy(errors = it.errors.toMutableMap().apply {
            if (validationError == null) remove(field) else put(field, validationError)
        })

        }
    }



    private fun fetchBranches() {
        viewModelScope.launch {
            updateState { it.copy(isBranchLoading = true) }
            // On failure the branch list keeps its previous contents. The loading flag is cleared
            // on both paths.
            when (val result = fetchBranchesUseCase(Unit)) {
                is FunctionalResult.Success -> {
                    updateState { it.copy(branches = result.data) }
                }

                is FunctionalResult.Failure -> Unit
            }
            updateState { it.copy(isBranchLoading = false) }
        }
    }


}
