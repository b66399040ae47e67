package app.signup

import consignment.detail.ConsignmentDetailViewModel

/** Merged lambda: camera selection state update (kind 0) or an input change on the consignment screen. */
internal class ErrorFieldUpdateLambda(private val kind: Int, private val captured: Any) : Function1<Any?, Any?> {
    /**
     * Any non-zero kind runs the consignment branch. A wrong type for captured or it throws.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Camera chosen for a document field
        0 -> (it as SignUpState).copy(
        errorField = (captured as SignUpEvent.OnImageMethodSelectedCamera).field,
        errorMessage = null,
        )

        // Clears the loading flag and stores the new value
        else -> run {
            val vm = captured as ConsignmentDetailViewModel
            val response = it as String
            // Loading is switched off before the new value is stored.
            vm.loadingState.value = false
            vm.statusInput.value = response
        }
    }
}
