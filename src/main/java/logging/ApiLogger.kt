package logging

import app.eta.logErrorMessage

/** The repositories' name for [logErrorMessage] (logcat + Sentry event of a failed API call). */
object ApiLogger {
    fun logErrorMessage(tag: String, message: String) = app.eta.logErrorMessage(tag, message)
}
