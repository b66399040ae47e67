/*
 * Wraps a picture upload whose file content is passed as a string.
 */
package veldetra.app.data.remote.dto.request.profile.uploadPic

import app.json.JsonToStringBase
import json.JsonFieldName

data class UploadPicRequestModel(
    @JsonFieldName("file")
    val file: String
): JsonToStringBase()
