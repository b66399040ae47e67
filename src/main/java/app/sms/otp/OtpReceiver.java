/*
 * Listens for the SMS Retriever broadcast and passes a one-time code from the SMS to a callback.
 * onReceive checks the action, reads the Status extra, and on status code 0 takes the message text
 * and finds the first standalone run of 4 to 8 digits in it. The code goes to listener.client; a
 * missing message or no match ends the call silently. Status 15 only logs a warning.
 */
package app.sms.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.eta.AppUtilsKtKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OtpReceiver extends BroadcastReceiver {
   public final OtpListenerHolder listener;

   public OtpReceiver(OtpListenerHolder listener) {
      this.listener = listener;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      String extractOtp = null;
      // A null intent yields a null action, which fails the equals check, so nothing happens.
      if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent != null ? intent.getAction() : null)) {
         BaseBundle extras = intent.getExtras();
         Status status = null;
         Log.d("otp", "received : " + extras);
         // A missing or non-Status extra leaves status null, and then neither status branch runs.
         Object obj = extras != null ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null;
         if (obj instanceof Status) {
            status = (Status)obj;
         }

         Integer statusCode = status != null ? status.getStatusCode() : null;
         if (statusCode != null && statusCode == 0) {
            String message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message == null) {
               return;
            }

            Log.d("otp", "extractOtp");
            // a standalone run of 4 to 8 digits
            Matcher matcher = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)").matcher(message);
            if (matcher.find()) {
               extractOtp = matcher.group(1);
            }
            if (extractOtp == null) {
               return;
            }

            this.listener.client.invoke(extractOtp);
            return;
         }

         // A timeout only logs; the callback is not invoked.
         if (statusCode != null && statusCode == 15) {
            AppUtilsKtKt.logWarning("OtpReceiver", "SMS Retriever timed out (5 minutes)");
         }
      }
   }
}
