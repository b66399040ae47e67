/*
 * Shows the document upload step of sign-up as a right-to-left list whose header tracks how many
 * documents are selected, with an overlay while isLoading is true. The screen counts selected
 * documents and maps that share onto an animated fraction. It passes both the fraction and its
 * whole percent to AttachmentsListContent, which builds the rows.
 */
package attachments

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.signup.SignUpAction
import app.signup.SignUpState
import veldetra.app.driver.R
import app.ui.components.LottieAnimationKt.LottieAnimation

@Composable
fun renderAttachmentsProgress(
    state: SignUpState,
    onEvent: (SignUpAction) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
) {
    val items = state.documents
    val total = items.size
    var uploaded = 0
    if (!items.isEmpty()) {
        for (doc in items) {
            if (doc.isSelected) {
                uploaded++
                if (uploaded < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
    }
    // The selection share is mapped into 0.4 to 0.8, so this step moves the bar from 40% to 80%.
    // For example, 2 of 5 selected gives 2/5*0.4+0.4 = 0.56.
    val baseProgress = uploaded.toFloat() / total.toFloat() * 0.4f + 0.4f
    val scope = animateFloatAsState(
        targetValue = baseProgress,
        animationSpec = tween(durationMillis = 600, easing = LinearEasing),
        label = "attachments_progress",
    )
    // The percent follows the animated value rather than the target, so the header text counts up
    // with the bar. toInt truncates, so 0.567 shows 56.
    val percent = (scope.value * 100).toInt()
    // Forces right-to-left layout for the whole list, whatever the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyColumn(
            content = AttachmentsListContent(
                state = state,
                progress = percent,
                progressState = scope,
                onEvent = onEvent,
            )
        )
    }
    // Drawn after the list, so it sits on top of it.
    if (isLoading) {
        // Dimmed overlay that swallows clicks while loading
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable(onClick = {})
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .clickable(onClick = {})
                    .align(Alignment.Center),
            ) {
                LottieAnimation(R.raw.three_dots_loader, Modifier.align(Alignment.Center), currentComposer, 0, 0)
            }
        }
    }
}
