/*
 * Maps an AttachmentResponse to FetchAttachmentResponseModel, lifting nextLevel out of the nested
 * objects into nextAuthLevel.
 */
@file:JvmName("AttachmentResponseKt")

package veldetra.app.data.remote.dto.request.login

import app.models.FetchAttachmentResponseModel

fun AttachmentResponse.toDomainModel(): FetchAttachmentResponseModel {
    return FetchAttachmentResponseModel(
        result, message, nextAuthLevel = objects.nextLevel
    )
}
