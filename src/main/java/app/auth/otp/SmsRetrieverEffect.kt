package app.auth.otp

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.sms.otp.OtpListenerHolder
import app.sms.otp.OtpReceiver
import sms.OtpSmsHandler
import callbacks.OtpSmsReceivedHandler

/**
 * Registers a BroadcastReceiver for SMS Retriever messages and starts the retriever;
 * the receiver is unregistered when the effect leaves the composition.
 *
 * @param context The context to use for registering the receiver.
 * @param viewModel The view model that receives the retrieved OTP.
 */
@Composable
fun SmsRetrieverEffect(context: Context, viewModel: VerifyOtpViewModel) {
    // The Unit key means the receiver is registered once per entry into the composition. A new
    // context or view model does not re-register it.
    DisposableEffect(Unit) { smsRetrieverEffect(context, viewModel) }
}

/**
 * Registers the receiver and starts the retriever; the returned result unregisters the same
 * receiver instance when the effect is disposed.
 */
fun smsRetrieverEffect(context: Context, viewModel: VerifyOtpViewModel): DisposableEffectResult {
        val listener = OtpListenerHolder(OtpSmsReceivedHandler(viewModel))
        // The receiver is assigned after the listener exists because the two reference each other.
        listener.receiver = OtpReceiver(listener)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Exported: the broadcast comes from Google Play services, which holds SEND_PERMISSION.
            context.registerReceiver(listener.receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(listener.receiver, intentFilter)
        }

        // The retriever starts only after the receiver is registered.
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnSuccessListener { OtpSmsListener().invoke(it) }
            .addOnFailureListener(OtpSmsHandler())

        return ReceiverUnregisterer(listener, context)
}
