package app.signup

import app.domain.result.Result

suspend fun SignUpViewModel.LoadBranchesEffect() {
    fetchBranchesUseCase(
        latitude = state.value.location.latitude,
        longitude = state.value.location.longitude
    ).collect { result ->
        when (result) {
            is Result.Success -> {
                // The branch list is replaced only when result is true; errors and loading keep
                // the previous list.
                if (result.data.result) {
                    updateState { it.copy(branches = result.data.branches) }
                }
            }

            is Result.Error -> {}
            Result.Loading -> {}
        }
    }
}
