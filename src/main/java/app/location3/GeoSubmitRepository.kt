/*
 * Builds a location request from coordinates, a name, a licence plate, a type and the stored user
 * number, and posts it to one of two remote endpoints. Each method reads the local settings first,
 * then calls the API through safeApiCall and converts the response into an AddGeoModel result.
 */
package app.location3

import api.UtilApis
import veldetra.app.data.remote.dto.request.util.location.AddGeoRequestBody
import veldetra.app.data.remote.dto.response.util.location.toDomainModel
import app.nav.action.PushMessage
import app.eta.logError
import model.AddGeoModel
import app.network.SafeApiCall
import app.auth.AuthApi
import app.domain.result.RequestException
import app.domain.result.Result
import app.api.LocalSettings

class GeoSubmitRepository(
    private val utilApis: UtilApis,
    private val localUserMainInfoRepository: LocalSettings,
    private val buildConfigProvider: PushMessage,
    private val safeApiCall: SafeApiCall
) : AuthApi {

    override suspend fun signIn(
        latitude: String,
        longitude: String,
        nameOfCar: String,
        licencePlate: String,
        type: String
    ): Result<AddGeoModel> {
        // If reading the settings fails, the method returns an UnknownError result instead of
        // throwing.
        val token = try {
            localUserMainInfoRepository.getSettings().userNo
        } catch (e: Exception) {
            logError("LocationRepo", "Could not fetch userNo for submitAro: ${e.message}", e)
            return Result.Error(RequestException.RequestError.UnknownError)
        }

        // Latitude and longitude are joined into one string, so latitude 52.1 and longitude 4.3
        // become "52.1,4.3".
        val body = AddGeoRequestBody(
            nameOfCar,
            "$latitude,$longitude",
            licencePlate,
            type,
            token,
            501
        )

        // Checks connectivity first and maps any failure to Result.Error
        return safeApiCall { utilApis.submitAro(body).toDomainModel() }
    }

    override suspend fun signUp(
        nameOfPlace: String,
        latitude: String,
        longitude: String,
        licencePlate: String,
        type: String
    ): Result<AddGeoModel> {
        // Unlike signIn, this method does not catch an exception from reading the settings, so it
        // reaches the caller.
        val token = localUserMainInfoRepository.getSettings().userNo

        val body = AddGeoRequestBody(
            nameOfPlace,
            "$latitude,$longitude",
            licencePlate,
            type,
            token,
            501
        )

        // Uses the same body layout as signIn but sends it to addGeo instead of submitAro.
        return safeApiCall { utilApis.addGeo(body).toDomainModel() }
    }
}
