package consignment

import app.consignments.api.ConsignmentsApi
import app.network.SafeApiCall

/**
 * Consignment repository backed by the remote consignments API.
 *
 * @property consignmentsApis The Retrofit service for consignment-related API calls.
 */
class ConsignmentsBaseRepository(
    private val consignmentsApis: ConsignmentsApi,
    safeApiCall: SafeApiCall

):app.fetch.ConsignmentsBaseRepository {

}
