package app.auth.otp

import viewmodel.BaseViewModel2
import consignment.detail.ConsignmentDetailState
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.DynamicUpdateStatusState

/**
 * Kind 0 clears the loading flag of [VerifyOtpViewModel] and forwards the typed OTP;
 * any other kind copies the given [ConsignmentDetailState] with the loading flag of
 * its dynamic update status turned off.
 */
class OtpStateUpdater(private val owner: BaseViewModel2<*, *, *>, private val kind: Int) : (Any?) -> Any {
    /**
     * The casts throw ClassCastException if kind does not match the owner. Kind 0 needs a
     * VerifyOtpViewModel and a String; other kinds need a ConsignmentDetailViewModel and a
     * ConsignmentDetailState.
     */
    override fun invoke(p1: Any?): Any = when (this.kind) {
        0 -> {
            val v = owner as VerifyOtpViewModel
            val s = p1 as String
            v._isLoading.value = false
            v.setEvent(VerifyOtpEvent.OnInputOtpChange(s))
            Unit
        }
        else -> {
            // Only the loading flag comes from the view model's current state. Every other field
            // comes from p1.
            val v = owner as ConsignmentDetailViewModel
            (p1 as ConsignmentDetailState).copy(
                dynamicUpdateStatusState = (v.state.value as ConsignmentDetailState).dynamicUpdateStatusState.copyWithLoading(
                    false
                )
            )
        }
    }
}
