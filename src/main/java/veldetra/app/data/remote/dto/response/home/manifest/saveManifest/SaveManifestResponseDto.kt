package veldetra.app.data.remote.dto.response.home.manifest.saveManifest

import bj.b_2
import manifest.SaveManifestDomain

data class SaveManifestResponseDto(
    @b_2("result") val result: Boolean,
    @b_2("message") val message: String,
    @b_2("objects") val objectsDto: ObjectsDto
)

/**
 * A missing success or error list becomes an empty list, so domain code never gets null.
 */
fun SaveManifestResponseDto.toDomainModel(): SaveManifestDomain = SaveManifestDomain(
    result = result,
    message = message,
    success = objectsDto.success ?: listOf(),
    error = objectsDto.errors ?: listOf(),
    runsheet = objectsDto.runsheet
)
