/*
 * Draws the list header: a label with the whole-number percent and a 6 dp progress bar below it.
 */
package attachments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.ui.components.styledText
import ui.theme.AppTypography

@Composable
internal fun ProgressHeaderItem(
    progress: Int,
    animatedProgress: State<Float>,
) {
    // The label puts the percent sign before the number, so progress 56 reads %56 followed by the
    // Persian word for completed.
    styledText(
        text = "%$progress تکمیل شده",
        style = AppTypography.bodyTextStyle.copy(color = MaterialTheme.colorScheme.onSurfaceVariant),
    )
    Spacer(modifier = Modifier.height(6.dp))
    LinearProgressIndicator(
        progress = { animatedProgress.value },
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp),
        color = MaterialTheme.colorScheme.primary,
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp,
        drawStopIndicator = {},
    )
}
