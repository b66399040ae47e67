package submitotp

import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

/** Back arrow of the OTP screen: closes it (back to the consignment's detail). */
class BackHeaderLambda(private val viewModel: ConsignmentDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(ScreenEvent.OtpEvent.OtpCloseBtnClick)
    }
}
