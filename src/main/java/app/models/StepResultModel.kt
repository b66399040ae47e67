package app.models

/**
 * Pairs a message and a result flag with a next step number that defaults to zero.
 */
data class StepResultModel(
    val message: String = "",
    val nextStep: Int = 0,
    val result: Boolean = false,
)
