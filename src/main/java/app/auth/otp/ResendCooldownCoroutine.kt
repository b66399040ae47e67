package app.auth.otp

import kotlinx.coroutines.delay

// Lowers the resend countdown by one every second until it reaches zero.
suspend fun resendCooldown(viewModel: VerifyOtpViewModel) {
    if (viewModel.countdownState.value <= 0) return
    delay(1_000)
    while (true) {
        val old = viewModel.countdownState.value
        val new = old - 1
        // If another writer changed the value first, the loop retries at once without waiting, so
        // no tick is lost.
        if (viewModel.countdownState.compareAndSet(old, new)) {
            if (viewModel.countdownState.value <= 0) break
            delay(1_000)
        }
    }
}
