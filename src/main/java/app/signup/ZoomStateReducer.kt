/*
 * Stops loading and sets direction and step index, deriving cardEnterProgress as zoom/5 clamped to
 * 0..1: zoom 3 gives 0.6, and 7 gives 1.
 */
package app.signup

class ZoomStateReducer(
    private val zoom: Int,
    private val direction: SignUpStep,
) : (SignUpState) -> SignUpState {
    override fun invoke(prev: SignUpState): SignUpState {
        val progress = (zoom / 5f).coerceIn(0f, 1f)
        return prev.copy(
            isLoading = false,
            direction = direction,
            cardEnterProgress = progress,
            stepIndex = zoom,
        )
    }
}
