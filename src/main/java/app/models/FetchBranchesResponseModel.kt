package app.models

/**
 * Carries a result flag, a message and a BranchModel list that defaults to empty.
 */
data class FetchBranchesResponseModel(
    val result : Boolean = false,
    val message: String = "",
    val branches: List<BranchModel> = listOf(),
)
