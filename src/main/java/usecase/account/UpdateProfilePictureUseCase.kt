package usecase.account

import app.api.ApiService
import app.data.holder.UpdateProfilePictureContinuation
import app.domain.result.Result
import changepassword.model.ChangePasswordModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the new profile picture (base64) to /updateProfilePic. Emits Loading, then the server's
 * result (request errors as Result.Error).
 */
class UpdateProfilePictureUseCase(private val service: ApiService) {
    @Suppress("UNCHECKED_CAST")
    fun upload(pictureBase64: String): Flow<Result<ChangePasswordModel>> =
        flow<Result<Any>> { UpdateProfilePictureContinuation(service, pictureBase64).invoke(this) }
            as Flow<Result<ChangePasswordModel>>
}
