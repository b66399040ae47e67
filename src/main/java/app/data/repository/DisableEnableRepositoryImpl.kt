/*
 * Builds a disable/enable request from the flag and id and sends it through the authenticated call
 * wrapper. The response is mapped to DisableEnableResponse2 inside that wrapper.
 */
package app.data.repository

import app.domain.result.Result
import app.model2.DisableEnableResponse2
import veldetra.app.data.remote.dto.response.home.other.DisableEnableRequest
import veldetra.app.data.remote.dto.response.home.other.toDomainModel
import domain.DisableEnableRepository
import app.network.SafeApiCall
import api.UtilApis

class DisableEnableRepositoryImpl(
    private val utilApis: UtilApis,
    private val safeApiCall: SafeApiCall
) : DisableEnableRepository {

    override suspend fun disableEnable(
        enable: Boolean,
        id: String
    ): Result<DisableEnableResponse2> {
        // The Boolean is inverted into the numeric field: enable = true sends 0 and enable = false
        // sends 1.
        val disableEnableRequest = DisableEnableRequest(
            id,
            if (enable) 0 else 1
            )
        // Mapping runs inside the call, so its failures are reported like API errors.
        return safeApiCall.callApiWithAuth(apiCall = {
                    utilApis.disableEnable(

                        disableEnableRequest
                    ).toDomainModel()

            })
    }

}
