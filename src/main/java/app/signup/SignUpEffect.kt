package app.signup

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

/** One-off effects of the sign-up flow. */
sealed interface SignUpEffect : WithdrawEffectType {

    /** Effects that leave the sign-up screen; the route decides where to. */
    sealed interface Navigate : SignUpEffect

    /** Back out of the flow (back pressed on its first step). */
    data object NavigateBackEffect : Navigate

    /** The flow is finished (past the waiting step). */
    data object MoveToNextScreen : Navigate

    data class ShowSnackBar @JvmOverloads constructor(
        val message: String,
        val messageContent: MessageContent = MessageContent.Error,
    ) : SignUpEffect
}
