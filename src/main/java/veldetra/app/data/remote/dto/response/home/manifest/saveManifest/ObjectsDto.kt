package veldetra.app.data.remote.dto.response.home.manifest.saveManifest

import bj.b_2

/**
 * success and error may be missing from the payload, but runsheet may not.
 */
data class ObjectsDto(
    @b_2("success") val success: List<String>?,
    @b_2("error") val errors: List<String>?,
    @b_2("runsheet") val runsheet: String
)
