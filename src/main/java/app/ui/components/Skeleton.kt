/*
 * Gives animated fills for loading placeholders: skeletonColor gives a grey that pulses between
 * the two colours below, and shimmerBrush gives a gradient with a light band moving along x. Each
 * call remembers its own infinite transition, so it must run in composition.
 */
package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

private val skeletonLight = Color(0xFFF2F2F2)
private val skeletonDark = Color(0xFFDDDDDD)

/** The fill of a loading placeholder row: pulses between a light and a darker grey. */
@Composable
fun skeletonColor(): Color {
    // One light-dark-light cycle takes 1600 ms: 800 ms up, 800 ms back.
    val pulse by rememberInfiniteTransition(label = "skeleton").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
        label = "skeletonPulse"
    )
    return lerp(skeletonLight, skeletonDark, pulse)
}

/** The fill of a loading placeholder: a light band sweeping left to right over grey. */
@Composable
fun shimmerBrush(): Brush {
    // The band is 600 px wide: at x = -600 it ends at 0, and at x = 1200 it spans 1200 to 1800.
    val x by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = -600f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // The gradient's default clamp tiling keeps the darker grey outside the band.
    return Brush.linearGradient(
        colors = listOf(skeletonDark, skeletonLight, skeletonDark),
        start = Offset(x, 0f),
        end = Offset(x + 600f, 0f)
    )
}
