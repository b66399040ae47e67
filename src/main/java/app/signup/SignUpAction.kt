/*
 * Defines the closed set of actions the sign-up screens send as SignUpEvent: form field edits,
 * branch selection, submission, document capture and preview, camera and image-source dialogs, and
 * map location, search and zoom. Being sealed, a new subclass makes any exhaustive when over it
 * fail to compile until the new case is handled.
 */
package app.signup

import android.graphics.Bitmap
import org.neshan.common.model.LatLng
import viewmodel.ViewModelEvent

sealed class SignUpAction : SignUpEvent {
    object OnBackPressed : SignUpAction()
    data class OnPasswordChanged(val value: String) : SignUpAction()
    data class OnConfirmPasswordChanged(val value: String) : SignUpAction()
    data class OnFirstNameChanged(val value: String) : SignUpAction()
    data class OnLastNameChanged(val value: String) : SignUpAction()
    data class OnNationalIdChanged(val value: String) : SignUpAction()
    data class OnMobileNumberChanged(val value: String) : SignUpAction()
    data class OnAddressChanged(val value: String) : SignUpAction()
    data class OnBranchChecked(val branchId: Int, val checked: Boolean) : SignUpAction()
    object OnSubmitClicked : SignUpAction()
    data class ToggleBottomSheet(val value: Boolean) : SignUpAction()

    /**
     * The camera and gallery selections each name the AttachmentType that the picked image is
     * meant for.
     */
    data class OnImageMethodSelectedCamera(val field: AttachmentType) : SignUpAction()

    data class OnImageMethodSelectedGallery(val field: AttachmentType) : SignUpAction()

    data object OnDismissGallery : SignUpAction()


    // ===== Document capture =====
    data class OnDocumentClicked(val type: AttachmentType) : SignUpAction()

    data class OnDocumentCaptured(val field: AttachmentType, val bitmap: Bitmap) :
        SignUpAction()

    data class OnEditClicked(val type: AttachmentType) : SignUpAction()
    data class OnRemoveDocument(val field: AttachmentType) : SignUpAction()

    data object OnUserLocationClicked : SignUpAction()

    object OnLocationSelected : SignUpAction()
    data class OnMapSearchBarValueChanged(val value: String) : SignUpAction()
    data class ToggleSearch(val value: Boolean) : SignUpAction()
    /**
     * SetStateLambda with kind 0 handles this action by copying its location into markerLocation
     * and setting zoom to 14.
     */
    data class onFocusOnLocation(val location: LatLng) : SignUpAction()
    data class OnZoomChanged(val zoom: Float) : SignUpAction()

    // ===== Camera lifecycle =====
    data class OnOpenCamera(val field: AttachmentType) : SignUpAction()
    data object OnCloseCamera : SignUpAction()

    data object OnCloseMethodDialog : SignUpAction()
    data object OnDismissDocumentPreview : SignUpAction()


}
