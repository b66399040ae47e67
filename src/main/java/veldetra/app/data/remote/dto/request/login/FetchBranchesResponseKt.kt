@file:JvmName("FetchBranchesResponseKt")

package veldetra.app.data.remote.dto.request.login

import app.models.FetchBranchesResponseModel

/**
 * Result and message follow a named argument, so this compiles only while branchesList stays the
 * model's first parameter. An empty objects list gives an empty branchesList.
 */
fun FetchBranchesResponse.toDomainModel(): FetchBranchesResponseModel {
    return FetchBranchesResponseModel(
        branches = objects.map { it.toDomainModel() },
        result = result, message = message,
    )
}
