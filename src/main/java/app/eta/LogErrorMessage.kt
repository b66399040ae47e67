package app.eta

/** logcat + Sentry error event for a failed API call; used by the repositories. */
fun logErrorMessage(tag: String, message: String) {
    logError(tag, message)
}

/** Receiver form: `"safeApiCall".logErrorMessage(message)`. */
@JvmName("logErrorMessageOnTag")
fun String.logErrorMessage(message: String) {
    logError(this, message)
}
