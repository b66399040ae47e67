/*
 * Chooses the enter and exit animation for a change between registration steps by comparing the
 * steps' ordinals, so forward and backward moves slide in opposite directions while both fade;
 * equal ordinals take the backward branch.
 */
package app.signup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

class AnimatedContentTransition : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // The untyped argument must be an AnimatedContentTransitionScope whose states are
        // RegistrationStep, or a ClassCastException is thrown. Size changes are animated without
        // clipping.
        val transition = p1 as AnimatedContentTransitionScope<*>
        // Moving to a later step slides in from the end, moving back slides in from the start
        return with(transition) {
            (if ((transition.targetState as RegistrationStep).ordinal >
                (transition.initialState as RegistrationStep).ordinal
            )
                (slideInHorizontally { it } +
                    fadeIn()).togetherWith(
                    slideOutHorizontally { -it } +
                        fadeOut(),
                )
            else
                (slideInHorizontally { -it } +
                    fadeIn()).togetherWith(
                    slideOutHorizontally { it } +
                        fadeOut(),
                )).using(SizeTransform(clip = false))
        }
    }
}
