package consignment

import app.consignments.api.ConsignmentsApi
import app.fetch.CancelConsignmentUseCase
import app.network.SafeApiCall

/**
 * Implementation of [CancelConsignmentUseCase] backed by the remote consignments API.
 *
 * @property api The Retrofit service for consignment-related API calls.
 */
class ConsignmentsApiRepository(
    private val api: ConsignmentsApi,
    safeApiCall: SafeApiCall
) :app.fetch.CancelConsignmentUseCase {

}
