/*
 * Defines the one-shot effects a view model emits for the screen to act on: snackbars, navigation
 * and dialogs. They are grouped under sealed classes, so a `when` over each group can cover every
 * case.
 */
package consignment.detail

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class ScreenEffect : WithdrawEffectType {
    sealed class UiEffect : ScreenEffect() {
        data class ShowSnackBarMessage @JvmOverloads constructor(
            val message: String = "",
            val snackBarType: MessageContent = MessageContent.Error,
            val actionLabel: String? = null,
            val onActionClick: (() -> Unit)? = null,
        ) :
            UiEffect()

        sealed class NavigationEffect : UiEffect() {
            object ToSubmitNotDeliveryStatus : NavigationEffect()
            /**
             * statusCode is null when it is not given.
             */
            data class ToSubmitCustomerOtp(val statusCode: String? = null) : NavigationEffect()
            object BackToMainScreen : NavigationEffect()
        }

        data class ShowDialog(val message: String) : UiEffect()

        /**
         * Although nested in UiEffect, it extends ScreenEffect directly, so a branch matching
         * UiEffect does not catch it.
         */
        data class ShowSignatureDialog(
            val submittedStatus: ConsignmentDetailViewModel.StatusAction,
            val dialogVisible: Boolean = false
        ) : ScreenEffect()
    }

    sealed class ConsignmentEffect : ScreenEffect() {
        /**
         * This also extends ScreenEffect rather than ConsignmentEffect, so these objects fall
         * outside ConsignmentEffect branches.
         */
        sealed class ConsignmentNavigation : ScreenEffect() {
            object BackToConsignmentListScreen : ConsignmentNavigation()
            object BackToConsignmentDetailScreen : ConsignmentNavigation()

        }

        /**
         * Has the same fields and defaults as ShowSnackBarMessage, but is typed as a
         * ConsignmentEffect.
         */
        data class ShowSnackBar @JvmOverloads constructor(
            val message: String = "",
            val snackBarType: MessageContent = MessageContent.Error,
            val actionLabel: String? = null,
            val onActionClick: (() -> Unit)? = null,
        ) :
            ConsignmentEffect()
    }
}
