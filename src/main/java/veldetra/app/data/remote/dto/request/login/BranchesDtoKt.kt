@file:JvmName("BranchesDtoKt")

package veldetra.app.data.remote.dto.request.login

import veldetra.app.data.remote.dto.request.home.consignments.pickupRequest.toDomainModel
import app.models.BranchModel

/**
 * imageUrl is dropped, so the domain model gets only id, name and location.
 */
fun BranchesDto.toDomainModel(): BranchModel {
    return BranchModel(id, name, location = location.toDomainModel())
}
