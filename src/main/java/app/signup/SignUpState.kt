package app.signup

import org.neshan.common.model.LatLng
import viewmodel.ViewModelState

/** The personal-info form's fields; also the keys of their messages in [SignUpState.errors]. */
typealias PersonalInfoField = SignUpState.PersonalInfoField

/**
 * Everything the four sign-up steps show. [errors] holds one message per invalid field, keyed by
 * [PersonalInfoField] or [AttachmentType]; a step can be left only while it is empty.
 */
data class SignUpState(
    val step: RegistrationStep = RegistrationStep.PERSONAL_INFO,
    val stepIndex: Int = 1,
    // personal info
    val firstName: String = "",
    val lastName: String = "",
    val nationalId: String = "",
    val address: String = "",
    val mobileNumber: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val errors: Map<Any, String> = emptyMap(),
    val isLoading: Boolean = false,
    // documents
    val attachments: List<AttachmentModel> = emptyList(),
    val showMethodDialog: AttachmentType? = null,
    val previewImageUrl: AttachmentType? = null,
    val cameraActiveFor: AttachmentType? = null,
    val galleryActiveFor: AttachmentType? = null,
    val attachmentsProgressLoadingValue: Int = 0,
    // branches
    val branches: List<BranchUiModel> = emptyList(),
    val filteredBranches: List<BranchUiModel> = emptyList(),
    val selectedBranchIds: Set<Int> = emptySet(),
    val branchLimit: Int = 5,
    val isBranchLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    // map
    val location: LocationModel = LocationModel(),
    val markerLocation: LatLng? = null,
    val zoom: Float = 12f,
    val mapSearchQuery: String = "",
    val showSearchBar: Boolean = false,
    val showBottomSheet: Boolean = false,
) : ViewModelState {

    /** The four document cards of the attachments step, built from [attachments] and [errors]. */
    val documents: List<DocumentUiModel>
        get() = AttachmentType.entries.map { type ->
            val bitmap = attachments.firstOrNull { it.type == type }?.bitmap
            DocumentUiModel(
                type = type,
                title = documentTitles.getValue(type).first,
                subtitle = documentTitles.getValue(type).second,
                bitmap = bitmap,
                isSelected = bitmap != null,
                errorMessage = errors[type],
            )
        }

    /** The branches the driver picked, in list order. */
    val selectedBranches: List<BranchUiModel> get() = branches.filter { it.branchId in selectedBranchIds }

    /**
     * The flag the branch toggle (ui.branch.toggle) takes: while it is set only picked branches
     * take taps (to be unpicked) — the limit is reached, or the picks are being sent.
     */
    val isBranchSelectionEnabled: Boolean get() = selectedBranchIds.size >= branchLimit || isSubmitting

    enum class PersonalInfoField {
        FIRST_NAME,
        LAST_NAME,
        NATIONAL_ID,
        ADDRESS,
        MOBILE_NUMBER,
        PASSWORD,
        CONFIRM_PASSWORD,
    }

    private companion object {
        val documentTitles = mapOf(
            AttachmentType.NATIONAL_CARD to ("کارت ملی" to "روی کارت ملی"),
            AttachmentType.BIRTH_CERTIFICATE to ("شناسنامه" to "صفحه اول"),
            AttachmentType.VEHICLE_REGISTRATION to ("مدارک خودرو" to "کارت فعال"),
            AttachmentType.DRIVERS_LICENSE to ("گواهینامه" to "تصویر معتبر"),
        )
    }
}
