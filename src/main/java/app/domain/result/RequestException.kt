/*
 * Models request failures as a closed hierarchy in which every case sits under RequestError, and
 * only AuthenticationError carries data, a message that defaults to empty.
 */
package app.domain.result

sealed class RequestException : Exception() {
    sealed class RequestError : RequestException(){
        data object NetworkConnection : RequestError()
        data object TimeOut : RequestError()
        data object ServerError: RequestError()
        data object ParseError: RequestError()
        data object UnknownError : RequestError()
        data object ClientError : RequestError()
        data class AuthenticationError(override val message: String = "") : RequestError()
    }
}
