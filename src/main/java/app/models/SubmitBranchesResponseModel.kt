package app.models

/**
 * Carries result, message and next step, and unlike its sibling models every field must be
 * supplied.
 */
data class SubmitBranchesResponseModel(
    val result: Boolean,
    val message: String,
    val nextStep: Int,
)
