package veldetra.app.data.remote.dto.response.home.manifest.expectedData

import com.google.gson.annotations.SerializedName

/**
 * result is parsed but ExpectedDataModel only receives message and the cn list.
 */
data class FetchExpectedDataResponseDto(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("objects") val objects: ObjectsDto
)
