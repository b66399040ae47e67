/*
 * Converts a pickup request response into its domain model; the arguments are positional, so their
 * order must match the model's constructor.
 */
package veldetra.app.data.remote.dto.response.home.consignments.pickupRequest

import pickup.PickupRequestModel

fun PickupRequestResponseJsonDto.toDomainModel(): PickupRequestModel = PickupRequestModel(
    message, result
)
