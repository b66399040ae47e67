/*
 * Disposal handle that unregisters the receiver kept in the OtpListenerHolder, if there is one,
 * when the owning DisposableEffect is disposed.
 */
package app.auth.otp

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.eta.logError
import app.sms.otp.OtpListenerHolder

class ReceiverUnregisterer(private val holder: OtpListenerHolder, private val context: Context) :
    DisposableEffectResult {
    override fun dispose() {
        try {
            // A null receiver means nothing was registered, so there is nothing to undo.
            holder.receiver?.let {
                context.unregisterReceiver(it)
            }
        } catch (ex: Exception) {
            // Receiver already unregistered
            logError("OtpReceiver", "Receiver already unregistered", ex)
        }
    }
}
