/*
 * Fetches branches for the state's current location and, when a successful response has its result
 * flag set, replaces the state's branch list with UI models; errors and loading emissions change
 * nothing.
 */
package app.signup

import app.domain.result.Result
import app.models.BranchModel
import org.neshan.common.model.LatLng

suspend fun SignUpViewModel.LoadBranchesEffect() {
    fetchBranchesUseCase(
        latitude = state.value.location.latitude,
        longitude = state.value.location.longitude
    ).collect { result ->
        when (result) {
            is Result.Success -> {
                if (result.data.result) {
                    updateState { it.copy(branches = result.data.branches.map { branch -> branch.toUiModel() }) }
                }
            }

            is Result.Error -> {}
            Result.Loading -> {}
        }
    }
}

/**
 * Ids that do not parse become 0 and coordinates that do not parse become 0.0, instead of
 * throwing.
 */
private fun BranchModel.toUiModel(): BranchUiModel = BranchUiModel(
    branchId = id.toIntOrNull() ?: 0,
    name = name,
    address = address,
    location = LatLng(location.lat.toDoubleOrNull() ?: 0.0, location.lng.toDoubleOrNull() ?: 0.0),
    imageUrl = imageUrl,
)
