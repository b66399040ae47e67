package app.signup

import android.os.Bundle

/** Merged lambda: builds the sign-up state with the default documents (kind 0) or tests a bundle for a missing key. */
internal class StateUpdateLambda(private val kind: Int, private val captured: Any) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0 takes the bundle branch. A wrong type for captured or state throws
     * ClassCastException.
     */
    override fun invoke(state: Any?): Any? = when (kind) {
        // Current state with the default document list, user data and the step mapped from the given state
        0 -> run {
            val viewModel = captured as SignUpViewModel
            val result = state as SignUpState
        // The result starts from the view model's current state, not the passed state. Only its
        // step is read from the passed state.
        val value = viewModel.stateFlow.value
        // All four documents start with no bitmap and unselected, so any images picked earlier are
        // dropped.
        val documents: MutableList<DocumentUiModel> = mutableListOf(
        DocumentUiModel(
        type = AttachmentType.NATIONAL_CARD,
        title = "کارت ملی",
        subtitle = "روی کارت ملی",
        bitmap = null,
        isSelected = false,
        ),
        DocumentUiModel(
        type = AttachmentType.BIRTH_CERTIFICATE,
        title = "شناسنامه",
        subtitle = "صفحه اول",
        bitmap = null,
        isSelected = false,
        ),
        DocumentUiModel(
            type = AttachmentType.VEHICLE_REGISTRATION,
        title = "مدارک خودرو",
        subtitle ="کارت فعال",
        bitmap = null,
        isSelected = false,
        ),
        DocumentUiModel(
        type = AttachmentType.DRIVERS_LICENSE,
        title = "گواهینامه",
        subtitle = "تصویر معتبر",
        bitmap = null,
        isSelected = false,
        ),
        )
                // Without a current user, phone becomes null and nextAuthLevel becomes 0.
                value.copy(
                    documents = documents,
                    phone = viewModel.fetchUserMainInfoUseCase.currentUser?.userNo,
                    nextAuthLevel = viewModel.fetchUserMainInfoUseCase.currentUser?.nextAuthLevel ?: 0,
                    currentStep = when(result.step){
                        // Steps 1 to 4 map in order. Any other value, for example 0 or 7, falls
                        // back to PERSONAL_INFO.
                        1-> RegistrationStep.PERSONAL_INFO
                        2-> RegistrationStep.ATTACHMENTS
                        3-> RegistrationStep.BRANCH_SELECTION
                        4-> RegistrationStep.WAITING
                        else ->RegistrationStep.PERSONAL_INFO
                    },
                )
            }

        // True when the captured bundle has no entry for the key
        else -> !(captured as Bundle).containsKey(state as String)
    }
}
