package app.auth.otp

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signup.BranchUiModel
import app.signup.SignUpViewModel
import app.signup.SignUpEvent
import viewmodel.BaseViewModel2

/**
 * Kind 0 submits the completed OTP of [VerifyOtpViewModel]; any other kind focuses the
 * clicked branch of [SignUpViewModel] and scrolls the list to it.
 */
class OtpAutoSubmitLambda(
    val owner: BaseViewModel2<*, *, *>,
    val state: Any,
    val extra: Any,
    val kind: Int
) : (Any?) -> Any {
    /**
     * Kind 0 expects state as State<VerifyOtpState> and extra as a String. Other kinds expect a
     * CoroutineScope and a LazyListState.
     */
    override fun invoke(p1: Any?): Any = when (this.kind) {
        0 -> {
            val v = owner as VerifyOtpViewModel
            val s = this.extra as String
            Log.d("otpComplete", "otp completed with $p1")
            // The OTP is read from state at call time, so p1 is only logged.
            v.setEvent(VerifyOtpEvent.SubmitOtpCode((state as State<VerifyOtpState>).value.otp, s))
            Unit
        }
        else -> {
            val v = owner as SignUpViewModel
            // Find the branch index by branchId to scroll to it
            val branchId = p1 as Int
            val branchList: List<BranchUiModel> = v.state.value.branches
            // With duplicate branch ids, the first match wins.
            val branch = branchList.firstOrNull { it.branchId == branchId }
            // indexOf gives -1 when no branch matches, and then nothing happens.
            val index = branchList.indexOf(branch)
            if (index != -1) {
                branch?.let {
                    v.handleEvent(SignUpEvent.OnFocusOnLocation(it.location))
                    (state as CoroutineScope).launch {
                        (extra as LazyListState).animateScrollToItem(index)
                    }
                }
            }
            Unit
        }
    }
}
