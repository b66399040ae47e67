package sms

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Failure listener of SmsRetriever.startSmsRetriever: the code must then be typed by hand. */
class OtpSmsHandler : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("OtpReceiver", "SMS Retriever could not start", e)
    }
}
