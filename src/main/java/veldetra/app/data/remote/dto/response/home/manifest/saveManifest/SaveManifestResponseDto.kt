/*
 * Parses the save-manifest reply and flattens its nested objects block into a flat
 * SaveManifestDomain.
 */
package veldetra.app.data.remote.dto.response.home.manifest.saveManifest

import com.google.gson.annotations.SerializedName
import manifest.SaveManifestDomain

data class SaveManifestResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val objectsDto: ObjectsDto
)

/**
 * Absent success or error lists become empty lists, so the domain model gets no null for them.
 */
fun SaveManifestResponseDto.toDomainModel(): SaveManifestDomain = SaveManifestDomain(
    result = result,
    message = message,
    success = objectsDto.success ?: listOf(),
    error = objectsDto.errors ?: listOf(),
    runsheet = objectsDto.runsheet
)
