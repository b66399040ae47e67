package app.ui

/** Receives the one-time code that OtpReceiver took from a retrieved SMS. */
fun interface OtpCallback {
    fun invoke(otp: String)
}
