/*
 * A shared callback whose index chooses its work. Index 0 passes a phone string to the view
 * model's onValueChanged and returns Unit. Any other index returns a copy of a
 * ConsignmentDetailState with its status state rebuilt.
 */
package app.util2

import consignment.detail.ConsignmentDetailState
import consignment.detail.DynamicUpdateStatusState

class StateUpdater(val owner: Any, val index: Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        // index selects which of the shared updates this instance performs
        return when (index) {
            0 -> {
                val viewModel = owner as PhoneNumberEntryViewModel
                val phone = it as String
                viewModel.onValueChanged(phone)
                Unit
            }

            else -> {
                val state = owner as DynamicUpdateStatusState
                val update = it as ConsignmentDetailState
                // Loading is the inverse of showOtpSection. For example, it is true while the OTP
                // section is hidden.
                update.copy(
                    dynamicUpdateStatusState = state.copyWithLoading(!state.showOtpSection)
                )
            }
        }
    }
}
