/*
 * Submits the current code for the given status action when invoked, but only if the code was
 * valid when this handler was created.
 */
package submitotp

import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

class OtpChangeHandler(
    private val isOtpValid: Boolean,
    private val viewModel: ConsignmentDetailViewModel,
    private val otpType: ConsignmentDetailViewModel.StatusAction
) : (String) -> Unit {
    /**
     * The argument is ignored, and the code that is sent is read from otpState.
     */
    override fun invoke(it: String) {
        if (isOtpValid) {
            val pos = otpType.actionCode
            viewModel.onEvent(
                ScreenEvent.OtpEvent.OtpSubmitBtnClick(
                    statusCode = pos,
                    otp = viewModel.otpState.value
                )
            )
        }
    }
}
