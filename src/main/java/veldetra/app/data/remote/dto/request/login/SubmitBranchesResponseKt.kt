/*
 * Flattens the branch-submission reply into its domain model, lifting objects.nextLevel up to a
 * top-level nextStep.
 */
@file:JvmName("SubmitBranchesResponseKt")

package veldetra.app.data.remote.dto.request.login

import app.models.SubmitBranchesResponseModel

fun SubmitBranchesResponse.toDomainModel() = SubmitBranchesResponseModel(
    result = result,
    message = message,
    nextStep = objects.nextLevel
)
