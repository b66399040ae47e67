/*
 * Shows a placeholder: one rounded box painted with the shimmer brush, inside a full-size column
 * with 16dp padding on every side.
 */
package app.attachments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.shimmerBrush

/**
 * The class has no state, so every instance draws the same placeholder.
 */
internal class ProgressContent() {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The padding comes before the background, so the shimmer is inset: the top 50dp of
            // the 700dp height stays unpainted and about 650dp shows the brush.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(700.dp)
                    .padding(top = 50.dp)
                    .background(shimmerBrush(), RoundedCornerShape(6.dp)),
            )
        }
    }
}
