package api

import retrofit2.http.POST
import retrofit2.http.Query
import veldetra.app.data.remote.dto.request.util.checkVersion.CheckVersionRequestBody
import veldetra.app.data.remote.dto.request.util.location.AddGeoRequestBody
import veldetra.app.data.remote.dto.response.home.other.DisableEnableRequest
import veldetra.app.data.remote.dto.response.home.other.DisableEnableResponse
import veldetra.app.data.remote.dto.response.util.checkVersion.CheckVersionResponseDto
import veldetra.app.data.remote.dto.response.util.location.AddGeoResponseDto

/**
 * Utility endpoints (duty switch, location, app version). As in UserApi, the request object
 * travels as the JSON query parameter "input"; the paths are the method names.
 */
interface UtilApis {
    @POST("/disableEnable")
    suspend fun disableEnable(@Query("input") body: DisableEnableRequest): DisableEnableResponse

    @POST("/submitAro")
    suspend fun submitAro(@Query("input") body: AddGeoRequestBody): AddGeoResponseDto

    @POST("/addGeo")
    suspend fun addGeo(@Query("input") body: AddGeoRequestBody): AddGeoResponseDto

    @POST("/checkVersion")
    suspend fun checkVersion(@Query("input") body: CheckVersionRequestBody): CheckVersionResponseDto
}
