/*
 * Pairs an OTP callback with a receiver; receiver starts null.
 */
package app.sms.otp;

import app.ui.OtpCallback;

public final class OtpListenerHolder {
   public final OtpCallback client;
   public OtpReceiver receiver;

   public OtpListenerHolder(OtpCallback client) {
      this.client = client;
   }
}
