package consignment

import app.eta.logError

/** Reports a failed API call (logcat + Sentry event) as "<prefix><message>". */
object SentryReporter {
    fun report(prefix: String, message: String?, tag: String, e: Throwable?) {
        logError(tag, prefix + message, e)
    }
}

/** Same report as SentryReporter, under the name the reports repository uses. */
object ErrorReporter {
    fun report(prefix: String, message: String?, tag: String, e: Throwable?) = SentryReporter.report(prefix, message, tag, e)
}

/** Logs an HTTP error answer as "<prefix><code><separator><body>". */
object HttpErrorLogger {
    fun log(code: Int, prefix: String, separator: String, errorBody: String, tag: String) {
        logError(tag, prefix + code + separator + errorBody)
    }

    fun logHttpError(statusCode: Int, messagePrefix: String, messageSeparator: String, errorBodyString: String, tag: String) =
        log(statusCode, messagePrefix, messageSeparator, errorBodyString, tag)
}
