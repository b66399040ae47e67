package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Kotlin face of [LottieAnimationKt.LottieAnimation]: plays the res/raw Lottie file [resId] in a loop. */
@Composable
fun LottieAnimation(resId: Int, modifier: Modifier = Modifier) {
    LottieAnimationKt.LottieAnimation(resId, modifier, currentComposer, 0, 0)
}
