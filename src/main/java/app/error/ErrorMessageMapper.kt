/*
 * Maps a request failure to a user-facing string from resources.
 */
package app.error

import app.domain.result.RequestException
import app.resources.StringResourceProvider
import veldetra.app.driver.R
import javax.inject.Inject

/** Turns a request failure into the message shown to the user. */
class ErrorMessageMapper @Inject constructor(private val strings: StringResourceProvider) {
    /**
     * An authentication error shows the server's own message and falls back to the resource only
     * when that message is empty; null and unlisted errors give errorUnknown.
     */
    fun map(error: Throwable?): String = when (error) {
        is RequestException.RequestError.AuthenticationError ->
            error.message.ifEmpty { strings.getString(R.string.errorAuthentication) }
        RequestException.RequestError.NetworkConnection -> strings.getString(R.string.errorNetworkConnection)
        RequestException.RequestError.TimeOut -> strings.getString(R.string.errorTimeOut)
        RequestException.RequestError.ServerError -> strings.getString(R.string.errorServer)
        RequestException.RequestError.ParseError -> strings.getString(R.string.errorParse)
        RequestException.RequestError.ClientError -> strings.getString(R.string.errorClient)
        else -> strings.getString(R.string.errorUnknown)
    }

    /**
     * invoke, mapThrowableToMessage and toString all call map, so a change to map changes all
     * three.
     */
    operator fun invoke(error: Throwable?): String = map(error)

    fun mapThrowableToMessage(error: Throwable?): String = map(error)

    fun toString(error: Throwable?): String = map(error)
}
