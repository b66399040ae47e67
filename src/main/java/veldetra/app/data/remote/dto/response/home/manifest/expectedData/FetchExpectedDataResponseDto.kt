/*
 * Carries the expected-data reply; its ObjectsDto is the one from this package, which holds the CN
 * list, not the color holder of the same name.
 */
package veldetra.app.data.remote.dto.response.home.manifest.expectedData

import json.JsonFieldName

data class FetchExpectedDataResponseDto(
    @JsonFieldName("result") val result: Boolean,
    @JsonFieldName("message") val message: String,
    @JsonFieldName("objects") val objects: ObjectsDto
)
