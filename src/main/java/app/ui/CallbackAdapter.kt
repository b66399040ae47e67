/*
 * Single-argument callback whose behaviour is picked by mode, with target holding the captured
 * object that each branch casts back to its expected type. Mode 0 sets a graphics layer's
 * horizontal scale to the ratio of arcStart to arcSweep for the animated value. Mode 1 copies a
 * sign-up state with a new mobile number. Mode 2 sends confirm-password text to an event listener.
 * Any other mode goes back on a confirmed picker result.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.signup.SignUpEvent
import app.signup.SignUpState

internal class CallbackAdapter(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val arc = target as AnimatedValue
                val scale = p1 as GraphicsLayerScope
                val progressValue = (arc.value as Number).toFloat()
                val proportion = arcStart(scale, progressValue)
                val totalAngle = arcSweep(scale, progressValue)
                // A zero sweep falls back to scale 1 instead of dividing by zero.
                scale.scaleX = if (totalAngle == 0f) 1f else proportion / totalAngle
                scale.transformOrigin = ArcTransformOrigin
                Unit
            }

            1 -> {
                val event = target as SignUpEvent
                val state = p1 as SignUpState
                state.copy(
                    mobileNumber = (event as SignUpEvent.OnMobileNumberChanged).mobileNumber
                )
            }

            2 -> {
                val listener = target as (SignUpEvent) -> Unit
                val name =  p1 as String
                listener.invoke(SignUpEvent.OnConfirmPasswordChanged(name))
            }

            else -> {
                val result = p1 as PickerResult
                when (result) {
                    is PickerResult.Confirmed -> (target as Navigator).goBack()

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
        }
    }
}
