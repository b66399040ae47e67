/*
 * Wraps an operation's outcome as success with data, a RequestException error, or loading.
 */
package app.domain.result

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: RequestException) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}
