/*
 * Emits Result.Loading, then the service's response to updating the picture from the given URI
 * string, or a Result.Error on RequestError; other exceptions propagate.
 */
package app.data.holder

import app.api.ApiService
import app.domain.result.RequestException.RequestError
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProfilePictureContinuation(
    private val service: ApiService,
    private val pictureUri: String
){
    suspend fun invoke(it: FlowCollector<Result<Any>>) {
        it
            .emit(value = Result.Loading)
        try {
            it
                .emit(value = service.updateProfilePicture(pictureUri))
        } catch (e: RequestError) {
            it
                .emit(value = Result.Error(e))
        }
    }
}
