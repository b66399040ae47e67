/*
 * One-time effects emitted to the UI: snackbar messages, navigation targets and an init signal,
 * all typed as WithdrawEffectType.
 */
package profile2

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class UiEffect : WithdrawEffectType {
    data class ShowSnackBar @JvmOverloads constructor(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null,
    ) : UiEffect()

    /**
     * Grouping destinations under Navigation lets a when-expression handle every route in one
     * branch.
     */
    sealed class Navigation : UiEffect() {
        data object BackToHomeScreen : Navigation()

        data object ToCustomerSupportScreen : Navigation()

        data object ToAccountScreen : Navigation()
        data object ToWalletScreen : Navigation()

        data object ToChangePasswordScreen : Navigation()

        data object ToMessagesScreen : Navigation()

    }

    data object OnInitScreen : UiEffect()
}
