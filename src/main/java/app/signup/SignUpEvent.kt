package app.signup

import android.graphics.Bitmap
import org.neshan.common.model.LatLng
import viewmodel.ViewModelEvent

/** What the sign-up screen tells its view model. */
sealed interface SignUpEvent : ViewModelEvent {
    // personal info
    data class OnFirstNameChanged(val firstName: String) : SignUpEvent
    data class OnLastNameChanged(val lastName: String) : SignUpEvent
    data class OnNationalIdChanged(val nationalId: String) : SignUpEvent
    data class OnAddressChanged(val address: String) : SignUpEvent
    data class OnMobileNumberChanged(val mobileNumber: String) : SignUpEvent
    data class OnPasswordChanged(val password: String) : SignUpEvent
    data class OnConfirmPasswordChanged(val confirmPassword: String) : SignUpEvent
    data object OnSubmitClicked : SignUpEvent
    data object OnBackPressed : SignUpEvent

    // documents
    data class OnDocumentClicked(val field: AttachmentType) : SignUpEvent
    data class OnEditClicked(val field: AttachmentType) : SignUpEvent
    data class OnOpenCamera(val field: AttachmentType) : SignUpEvent
    data class OnDocumentCaptured(val field: AttachmentType, val bitmap: Bitmap?) : SignUpEvent
    data class OnRemoveDocument(val documentId: AttachmentType) : SignUpEvent
    data class OnImageMethodSelectedCamera(val field: AttachmentType) : SignUpEvent
    data class OnImageMethodSelectedGallery(val field: AttachmentType) : SignUpEvent
    data object OnCameraClicked : SignUpEvent
    data object OnGalleryClicked : SignUpEvent
    data object OnDismissGallery : SignUpEvent
    data object OnCloseCamera : SignUpEvent
    data object OnCloseMethodDialog : SignUpEvent
    data object OnDismissDocumentPreview : SignUpEvent
    data object OnCloseDocumentImage : SignUpEvent
    data object OnChangeDocumentImageButtonClick : SignUpEvent

    // branches and map
    data class OnBranchChecked(val branchId: Int, val checked: Boolean) : SignUpEvent
    data object OnClearBranches : SignUpEvent
    data object OnConfirmBranches : SignUpEvent
    data object OnMapLoaded : SignUpEvent
    data class OnMapSearchBarValueChanged(val searchText: String) : SignUpEvent
    data object OnFocusOnUserLocation : SignUpEvent
    data class OnFocusOnLocation(val location: LatLng) : SignUpEvent
    data class OnZoomChanged(val zoom: Float) : SignUpEvent
    data class ToggleSearch(val show: Boolean) : SignUpEvent
    data class ToggleBottomSheet(val show: Boolean) : SignUpEvent
}
