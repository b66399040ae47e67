/*
 * Drives a multi-step sign-up flow (personal info, document attachments, branch selection and a
 * waiting step) held in one SignUpState. UI input arrives in handleEvent as a SignUpEvent, or as a
 * SignUpAction translated into one. handleEvent changes state through updateState and reports
 * one-off outcomes through setEffect. The field and image validators write into one shared errors
 * map, and a step is submitted only when that map is empty. goToStep turns a numeric step index
 * into a RegistrationStep and sends a back or finish effect at either end, while network work runs
 * as coroutines in viewModelScope.
 */
package app.signup

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.drawing.decodeBitmapFromUri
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
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import app.error.ErrorMessageMapper
import imageutils.toByteArray
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.neshan.common.model.LatLng
import app.resources.StringResourceProvider
import app.auth.RequestPermissionFirstTimeUseCase
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val validationHelper: NameValidator,
    val submitPersonalInfoUseCase: SubmitPersonalInfoUseCase,
    val updateUserMainInfoUseCase: UpdateUserMainInfoUseCase,
    val submitAttachmentsUseCase: SubmitAttachmentsUseCase,
    val requestPermissionFirstTimeUseCase: RequestPermissionFirstTimeUseCase,
    val fetchUserMainInfoUseCase: FetchUserMainInfoUseCase,
    private val fetchStringResource: StringResourceProvider,
    val errorMessageMapper: ErrorMessageMapper,
    val fetchBranchesUseCase: FetchBranchesUseCase,
    val applyToBranchUseCase: ApplyToBranchUseCase,
    private val fetchGpsLocationRepository: Connection,
    val fetchLocationUseCase: LocalRepositoryHolder,
) : BaseViewModel2<SignUpEvent, SignUpState, SignUpEffect>() {

    /**
     * Holds the location tracking coroutine started in init, so it can be cancelled before a new
     * one starts.
     */
    var locationJob: Job? = null

    init {
        // A returning user resumes at the step the server gave last; the mobile number is the one
        // the user signed in with and is not editable.
        val user = fetchUserMainInfoUseCase()
        // nextAuthLevel is raised to at least 1. A user at level 0 therefore starts on personal
        // info at index 1, and init never reaches the back effect in goToStep.
        updateState { it.copy(stepIndex = user.nextAuthLevel.coerceAtLeast(1), mobileNumber = user.mobile) }

        // Reads the index written just above, so this call must follow that updateState.
        goToStep(state.value.stepIndex)

        fetchBranches()
        fetchLocationUseCase.localDataSource.disconnect()

        locationJob?.cancel()
        // Runs in viewModelScope, so the tracking stops when the view model is cleared.
        locationJob = viewModelScope.launch {
            LocationTrackingJob(this)
        }


    }

    override fun initialState(): SignUpState {

        return SignUpState()
    }

    /**
     * Indexes 0 and 1 both show personal info, and anything outside 0..4 falls back to it, while
     * stepIndex is capped at 4. Example: back from index 1 calls goToStep(0), which shows personal
     * info with stepIndex 0 and sends NavigateBackEffect. goToStep(5) shows personal info with
     * stepIndex 4 and sends MoveToNextScreen.
     */
    fun goToStep(step: Int) {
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
                stepIndex = step.coerceAtMost(4),
                // A step is entered ready: the previous step's request has finished.
                isLoading = false,
            )
        }

        when {
            step <= 0 -> setEffect { SignUpEffect.NavigateBackEffect }

            step >= 5 -> setEffect { SignUpEffect.MoveToNextScreen }
        }
    }

    /**
     * Some branches re-enter this method with another event (camera, gallery, confirm branches and
     * every SignUpAction), so each re-entry lands on a different branch than the one that sent it.
     */
    override fun handleEvent(event: SignUpEvent) {

        // Focusing on the user goes back through setEvent with the location held in state and
        // reaches the OnFocusOnLocation branch below.
        when (event) {
            is SignUpEvent.OnFocusOnUserLocation -> setEvent(
                SignUpEvent.OnFocusOnLocation(
                    LatLng(state.value.location.latitude, state.value.location.longitude)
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
                // Storing the bitmap also closes the camera. Validating afterwards sets or clears
                // this document's error.
                updateAttachmentBitmap(event.field, event.bitmap)
                validateImage(event.field,event.bitmap)
            }

            is SignUpEvent.OnDismissGallery -> updateState { it.copy(cameraActiveFor = null) }
            is SignUpEvent.OnRemoveDocument ->updateState{
                // Drops every attachment of that type but leaves any error for it in the errors
                // map until the next validation.
                it.copy(
                    attachments = it.attachments.filterNot { attachment ->
                        attachment.type == event.documentId
                    }
                )
            }
            is SignUpEvent.OnSubmitClicked -> {
                // This is the snapshot taken before validation. The validators write their errors
                // into state, so validity is read from state.value afterwards.
                val currentState = state.value
                val isValid = when (currentState.step) {
                    RegistrationStep.PERSONAL_INFO -> {
                        // Only these five fields are checked here; address and mobile number are
                        // validated when they are edited.
                        validateField(SignUpState.PersonalInfoField.FIRST_NAME, currentState.firstName)
                        validateField(SignUpState.PersonalInfoField.LAST_NAME, currentState.lastName)
                        validateField(SignUpState.PersonalInfoField.NATIONAL_ID, currentState.nationalId)
                        validateField(SignUpState.PersonalInfoField.PASSWORD, currentState.password)
                        validateField(SignUpState.PersonalInfoField.CONFIRM_PASSWORD, currentState.confirmPassword)

                        // Re-check state after validation
                        state.value.errors.isEmpty()
                    }

                    RegistrationStep.ATTACHMENTS -> {
                        // Checks only the attachments present in the list; a document that was
                        // never added gets no error from this loop.
                        currentState.attachments.forEach { attachment ->
                            validateImage(attachment.type, attachment.bitmap)
                        }

                        state.value.errors.isEmpty()
                    }

                    RegistrationStep.BRANCH_SELECTION -> {
                        // More than five selected branches sends the effect built by
                        // BranchLimitMessage and blocks the submit.
                        if (currentState.selectedBranchIds.size > 5) {
                            setEffect { BranchLimitMessage().invoke() as SignUpEffect }
                            false
                        } else {
                            state.value.errors.isEmpty()
                        }
                    }

                    RegistrationStep.WAITING -> state.value.errors.isEmpty()
                }

                updateState { it.copy() }

                // A submit goes out only when validation passed, no request is marked loading, and
                // no error from any step remains in the shared errors map. goToStep clears
                // isLoading when the next step is entered.
                if (isValid && !state.value.isLoading && state.value.errors.isEmpty()) {
                    when (state.value.step) {
                        RegistrationStep.PERSONAL_INFO -> viewModelScope.launch { submitPersonalInfoCoroutine() }

                        RegistrationStep.ATTACHMENTS -> {
                            // A missing attachment is sent as an empty byte array, never null.
                            fun bytesOf(type: AttachmentType) =
                                state.value.attachments.firstOrNull { it.type == type }?.bitmap?.toByteArray() ?: ByteArray(0)
                            viewModelScope.launch {
                                // The job gets the launched scope, this view model and the four
                                // byte arrays in a fixed order: national card, birth certificate,
                                // vehicle registration and driver's license.
                                submitAttachmentsJob(
                                    this, this@SignUpViewModel,
                                    bytesOf(AttachmentType.NATIONAL_CARD), bytesOf(AttachmentType.BIRTH_CERTIFICATE),
                                    bytesOf(AttachmentType.VEHICLE_REGISTRATION), bytesOf(AttachmentType.DRIVERS_LICENSE),
                                )
                            }
                        }

                        RegistrationStep.BRANCH_SELECTION -> viewModelScope.launch { SubmitSelectedBranchesJob(this@SignUpViewModel).launch() }

                        RegistrationStep.WAITING -> {

                              // Saves a profile built from a new default User, then leaves the
                              // flow with MoveToNextScreen.
                              val userMainInfo =  User().toUserProfile()

                              updateUserMainInfoUseCase(userMainInfo)

                            setEffect { SignUpEffect.MoveToNextScreen }

                        }
                    }
                }

            }


            // Back goes to the previous index. From index 1 or below this reaches goToStep with 0
            // or less, which sends NavigateBackEffect.
            SignUpEvent.OnBackPressed -> goToStep(state.value.stepIndex - 1)

            is SignUpEvent.OnImageMethodSelectedCamera -> {
                // Choosing the camera closes the method dialog and opens the camera for the same
                // document.
                updateState { it.copy(showMethodDialog = null, cameraActiveFor = event.field) }

            }
            is SignUpEvent.OnImageMethodSelectedGallery -> {updateState { it.copy(showMethodDialog = null, galleryActiveFor = event.field) } }
            // Closing the dialog also drops any open preview, since both can be showing for the
            // same document.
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
                // Works on a copy of the selected set. Because it is a set, checking an id that is
                // already selected adds nothing.
                val currentIds = state.value.selectedBranchIds.toMutableSet()
                val isChecked = event.checked
                val branchId = event.branchId


                // Block if limit is reached
                if (isChecked && currentIds.size == state.value.branchLimit) {
                    // When the selection already holds branchLimit ids, checking one more is
                    // refused. The error effect is sent, and every branch's isChecked is rebuilt
                    // from the unchanged selection so the refused checkbox shows unchecked again.
                    // Unchecking is never blocked.
                    setEffect { BranchLimitError().invoke() as SignUpEffect }
                    updateState {
                        it.copy(
                            branches = it.branches.map { branch ->
                                branch.copy(isChecked = currentIds.contains(branch.branchId))
                            }
                        )
                    }
                    // Returning here keeps the refused id out of the selection update below.
                    return
                }
                updateState { it.copy(isBranchLoading = true) }

                if (isChecked) currentIds.add(branchId) else currentIds.remove(branchId)
                // The selected ids and each branch's isChecked are written in one update, so the
                // list and the set agree.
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
                // Matches on name or address, ignoring case, and always filters the full branch
                // list, not the previous result. An empty query matches every branch, because any
                // string contains the empty string. Example: "NORTH" matches a branch named "North
                // Gate".
                val query = event.searchText
                val filtered = state.value.branches.filter {
                    it.name.contains(query, ignoreCase = true) || it.address.contains(query, ignoreCase = true)
                }
                updateState { it.copy(mapSearchQuery = query, filteredBranches = filtered) }
            }

            is SignUpEvent.OnFocusOnLocation -> {
                // Every focus sets zoom to 15, replacing any zoom stored by OnZoomChanged.
                updateState { it.copy(markerLocation = event.location, zoom = 15f) }
            }

            is SignUpEvent.ToggleSearch -> {
                updateState { it.copy(showSearchBar = event.show) }
            }

            is SignUpEvent.ToggleBottomSheet -> {
                updateState { it.copy(showBottomSheet = event.show) }
            }

            // Acts only while the method dialog is open. Its document type is passed on, and that
            // handler clears the dialog.
            SignUpEvent.OnCameraClicked -> state.value.showMethodDialog?.let { handleEvent(SignUpEvent.OnImageMethodSelectedCamera(it)) }
            SignUpEvent.OnGalleryClicked -> state.value.showMethodDialog?.let { handleEvent(SignUpEvent.OnImageMethodSelectedGallery(it)) }
            SignUpEvent.OnCloseCamera -> updateState { it.copy(cameraActiveFor = null) }
            SignUpEvent.OnCloseDocumentImage -> updateState { it.copy(previewImageUrl = null) }
            // Replacing a previewed image reopens the method dialog for the previewed document and
            // closes the preview.
            SignUpEvent.OnChangeDocumentImageButtonClick ->
                updateState { it.copy(showMethodDialog = it.previewImageUrl, previewImageUrl = null) }
            // Clears the selection and every checkbox in one update.
            SignUpEvent.OnClearBranches -> updateState { current ->
                current.copy(selectedBranchIds = emptySet(), branches = current.branches.map { it.copy(isChecked = false) })
            }
            // Confirming branches is the same as submitting, so it goes through the branch-step
            // limit check.
            SignUpEvent.OnConfirmBranches -> handleEvent(SignUpEvent.OnSubmitClicked)
            is SignUpAction -> handleAction(event)

            is SignUpEvent.OnZoomChanged -> {
                updateState { it.copy(zoom = event.zoom) }
            }
        }
    }

    /**
     * Keeps at most one attachment per type. The old one for this type is removed first, and a
     * null bitmap leaves none. The camera is closed in the same update.
     */
    private fun updateAttachmentBitmap(field: AttachmentType, bitmap: Bitmap?) {
        updateState {
            val currentList = it.attachments.toMutableList()

            // Remove any existing attachment of this type
            currentList.removeAll { a -> a.type == field }

            // Add only if bitmap is not null
            if (bitmap != null) {
                currentList.add(
                    AttachmentModel(type = field, bitmap = bitmap)
                )
            }

            it.copy(cameraActiveFor = null, attachments = currentList)
        }
    }


    /**
     * Applies the text change first and then validates the same value, so the shown error follows
     * the latest input.
     */
    private fun updateField(
        field: SignUpState.PersonalInfoField,
        value: String,
        update: (SignUpState) -> SignUpState
    ) {
        updateState { update(it) }
        // ✅ Validate the field directly
        validateField(field, value)
        updateState { it.copy() }
    }


    /**
     * Computes one field's error message, or null when the value is valid. It writes the result
     * into the errors map keyed by the field, and a null removes that field's earlier error.
     */
    private fun validateField(
        field: SignUpState.PersonalInfoField, input: Any?
    ) {
        // Read before the update at the end, so CONFIRM_PASSWORD is compared with the password
        // stored by an earlier event.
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
                    // Rejects any length other than 10, and ten copies of one character such as
                    // 1111111111.
                    value.length != 10 || value.all { it == value[0] } -> fetchStringResource.getString(R.string.invalid_national_id)

                    else -> {
                        // The tenth character is the check digit. digitToInt throws for any
                        // character that is not a digit.
                        val check = value[9].digitToInt()
                        // Weights the first nine digits from 10 down to 2. Example: 1234567891
                        // gives s = 10+18+24+28+30+30+28+24+18 = 210 and r = 210 % 11 = 1.
                        val s = (0..8).fold(0) { sum: Int, i: Int ->
                            sum + value[i].digitToInt() * (10 - i)
                        }
                        val r = s % 11
                        // A remainder below 2 is itself the check, otherwise the check is 11 - r.
                        // Example: 1234567891 has r = 1, so it expects 1 and passes. 0000000019
                        // has s = 2 and r = 2, so it expects 9 and passes.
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
                    // Requires 09 followed by exactly nine digits, eleven characters in all, for
                    // example 09123456789.
                    !Regex("^09\\d{9}$").matches(value) -> fetchStringResource.getString(R.string.invalid_mobile)
                    else -> null
                }
            }
            SignUpState.PersonalInfoField.PASSWORD -> {
                val value = input as String
                when {
                 value.isBlank() -> fetchStringResource.getString(R.string.required)
                 // Eight or more characters pass; no other rule is applied.
                 value.length < 8 -> fetchStringResource.getString(R.string.weak_password)
                else -> null
            }}
            SignUpState.PersonalInfoField.CONFIRM_PASSWORD -> {
                // Only exact equality with the stored password counts, so an empty confirmation
                // passes while the password is also empty.
                if (currentState.password != input as String)  fetchStringResource.getString(R.string.passwords_do_not_match) else null}
        }
        // A fresh copy of the map is stored, so the new state never shares a mutable map with the
        // old one.
        updateState { it.copy(errors = it.errors.toMutableMap().apply {
            if (validationError == null) remove(field) else put(field, validationError)
        }) }
    }

    /**
     * Every document type has the same rule: a null bitmap gets the required-field message and any
     * bitmap clears the error. These errors are keyed by AttachmentType in the same map as the
     * personal-info fields.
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



    /**
     * Runs in its own coroutine so init does not wait for it. isBranchLoading stays true while
     * LoadBranchesEffect runs.
     */
    private fun fetchBranches() {
        viewModelScope.launch {
            updateState { it.copy(isBranchLoading = true) }
            LoadBranchesEffect()
            updateState { it.copy(isBranchLoading = false) }
        }
    }



    /** The action names the document list and map helpers send, handled as the same events. */
    private fun handleAction(action: SignUpAction) {
        // Each action maps to exactly one event, which then goes through handleEvent like direct
        // input.
        val event: SignUpEvent = when (action) {
            SignUpAction.OnBackPressed -> SignUpEvent.OnBackPressed
            is SignUpAction.OnPasswordChanged -> SignUpEvent.OnPasswordChanged(action.value)
            is SignUpAction.OnConfirmPasswordChanged -> SignUpEvent.OnConfirmPasswordChanged(action.value)
            is SignUpAction.OnFirstNameChanged -> SignUpEvent.OnFirstNameChanged(action.value)
            is SignUpAction.OnLastNameChanged -> SignUpEvent.OnLastNameChanged(action.value)
            is SignUpAction.OnNationalIdChanged -> SignUpEvent.OnNationalIdChanged(action.value)
            is SignUpAction.OnMobileNumberChanged -> SignUpEvent.OnMobileNumberChanged(action.value)
            is SignUpAction.OnAddressChanged -> SignUpEvent.OnAddressChanged(action.value)
            is SignUpAction.OnBranchChecked -> SignUpEvent.OnBranchChecked(action.branchId, action.checked)
            SignUpAction.OnSubmitClicked -> SignUpEvent.OnSubmitClicked
            is SignUpAction.ToggleBottomSheet -> SignUpEvent.ToggleBottomSheet(action.value)
            is SignUpAction.OnImageMethodSelectedCamera -> SignUpEvent.OnImageMethodSelectedCamera(action.field)
            is SignUpAction.OnImageMethodSelectedGallery -> SignUpEvent.OnImageMethodSelectedGallery(action.field)
            SignUpAction.OnDismissGallery -> SignUpEvent.OnDismissGallery
            is SignUpAction.OnDocumentClicked -> SignUpEvent.OnDocumentClicked(action.type)
            is SignUpAction.OnDocumentCaptured -> SignUpEvent.OnDocumentCaptured(action.field, action.bitmap)
            is SignUpAction.OnEditClicked -> SignUpEvent.OnEditClicked(action.type)
            is SignUpAction.OnRemoveDocument -> SignUpEvent.OnRemoveDocument(action.field)
            // Both OnUserLocationClicked and OnLocationSelected become the same user-location
            // focus.
            SignUpAction.OnUserLocationClicked -> SignUpEvent.OnFocusOnUserLocation
            SignUpAction.OnLocationSelected -> SignUpEvent.OnFocusOnUserLocation
            is SignUpAction.OnMapSearchBarValueChanged -> SignUpEvent.OnMapSearchBarValueChanged(action.value)
            is SignUpAction.ToggleSearch -> SignUpEvent.ToggleSearch(action.value)
            is SignUpAction.onFocusOnLocation -> SignUpEvent.OnFocusOnLocation(action.location)
            is SignUpAction.OnZoomChanged -> SignUpEvent.OnZoomChanged(action.zoom)
            is SignUpAction.OnOpenCamera -> SignUpEvent.OnOpenCamera(action.field)
            SignUpAction.OnCloseCamera -> SignUpEvent.OnCloseCamera
            SignUpAction.OnCloseMethodDialog -> SignUpEvent.OnCloseMethodDialog
            SignUpAction.OnDismissDocumentPreview -> SignUpEvent.OnDismissDocumentPreview
        }
        handleEvent(event)
    }

    /** A personal-info field's new text, as the form reports it. */
    fun onPersonalInfoChanged(field: PersonalInfoField, value: String) = handleEvent(
        when (field) {
            // Uses the same events as the form's own fields, so the same updates and validation
            // apply.
            PersonalInfoField.FIRST_NAME -> SignUpEvent.OnFirstNameChanged(value)
            PersonalInfoField.LAST_NAME -> SignUpEvent.OnLastNameChanged(value)
            PersonalInfoField.NATIONAL_ID -> SignUpEvent.OnNationalIdChanged(value)
            PersonalInfoField.ADDRESS -> SignUpEvent.OnAddressChanged(value)
            PersonalInfoField.MOBILE_NUMBER -> SignUpEvent.OnMobileNumberChanged(value)
            PersonalInfoField.PASSWORD -> SignUpEvent.OnPasswordChanged(value)
            PersonalInfoField.CONFIRM_PASSWORD -> SignUpEvent.OnConfirmPasswordChanged(value)
        }
    )

    /** The gallery's answer for the document asked for; a dismissed picker (null uri) adds nothing. */
    fun validateImage(uri: Uri?, context: Context) {
        // Nothing happens unless a gallery pick was requested for a document.
        val field = state.value.galleryActiveFor ?: return
        // The request is cleared before decoding, so a dismissed pick or a failed decode still
        // closes the gallery.
        updateState { it.copy(galleryActiveFor = null) }
        val bitmap = decodeBitmapFromUri(context, uri) ?: return
        // Passed on as a capture, so the image is stored and validated like a camera image.
        handleEvent(SignUpEvent.OnDocumentCaptured(field, bitmap))
    }

    // Names the screen, map and helper jobs use for the base members.
    val stateFlow get() = state
    /**
     * stateFlow and uiState both return the same base state.
     */
    val uiState get() = state

    /**
     * dispatch goes through the base setEvent, while onEvent calls handleEvent directly.
     */
    fun dispatch(event: SignUpEvent) = setEvent(event)

    fun onEvent(event: SignUpEvent) = handleEvent(event)

    /**
     * The reducer gets the current state and its result replaces it.
     */
    fun setState(reducer: (SignUpState) -> SignUpState) = updateState { reducer(it) }

    /** Sends the effect the builder gives; a null (nothing to say) sends nothing. */
    fun sendEffect(builder: () -> SignUpEffect?) {
        // The builder runs once, here, before any effect is sent.
        val effect = builder() ?: return
        setEffect { effect }
    }

}
