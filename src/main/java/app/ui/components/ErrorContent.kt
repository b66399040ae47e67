/*
 * Builds a warning panel: a circled warning icon, a message, and then either a loading bar or a
 * pair of cancel and submit buttons, chosen by isLoading. The class fixes its inputs at
 * construction and exposes the layout as a composable lambda that callers invoke inside their own
 * composition. The icon vector is built on first use and then reused for the instance.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppTypography.captionTextStyle
import veldetra.app.driver.R

internal class ErrorContent(
    private val isLoading: Boolean,
    private val message: String,
    private val onCancelClick: () -> Unit,
    private val onSubmitClick: () -> Unit,
) {
    /**
     * The lambda reads _warningIcon only when invoked, which is after construction has set it to
     * null, so declaring that field later does no harm.
     */
    val _ui_display = @Composable {
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(warningCircleColor),
                contentAlignment = Alignment.Center
            ) {
                // The tint replaces the vector's black fill with the theme primary colour, so the
                // fill in warningIcon only shapes the mask.
                Icon(
                    imageVector = warningIcon(),
                    contentDescription = "Warning",
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(8.dp))
                styledText(
                    text = message,
                    style = captionTextStyle.copy(fontSize = 14.sp),
                    maxLines = 5
                )
            }
            // While loading, a bar of the same 40dp height takes the button row's place, so the
            // panel keeps its height and neither callback can be reached until isLoading turns
            // false.
            if (isLoading)
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(MaterialTheme.colorScheme.primary, shape),
                    contentAlignment = Alignment.Center
                ) {
                    LottieAnimationKt.LottieAnimation(R.raw.loading_balls, Modifier, currentComposer, 0, 2)
                }
            else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Cancel is white with black text and a 1dp black border, and submit is the
                    // inverse with no border. Equal weights make them split the row width evenly
                    // after the 16dp gap.
                    Button(
                        Modifier
                            .weight(1f)
                            .height(40.dp),
                        Color.White,
                        onCancelClick,
                        stringResource(id = R.string.cancel),
                        Color.Black,
                        false,
                        48.dp,
                        border = BorderStroke(1.dp, Color.Black)
                    )
                    Button(
                        Modifier
                            .weight(1f)
                            .height(40.dp),
                        Color.Black,
                        onSubmitClick,
                        stringResource(id = R.string.submit),
                        Color.White,
                        false,
                        48.dp
                    )
                }
            }
        }
    }

    private var _warningIcon: ImageVector? = null

    /**
     * Returns the cached vector when present; otherwise it builds the vector once and stores it
     * through also, so later recompositions reuse it.
     */
    private fun warningIcon(): ImageVector {
        return _warningIcon ?: ImageVector.Builder(
            name = "Filled.Warning",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // The triangle (1,21), (23,21), (12,2) has a negative shoelace sum, while the dot
            // square (x 11 to 13, y 16 to 18) and the bar (x 11 to 13, y 10 to 14) have positive
            // sums. Under the default non-zero fill the opposite winding cancels, so the dot and
            // bar show as holes that form the exclamation mark.
            path(fill = SolidColor(Color.Black)) {
                moveTo(1f, 21f)
                lineTo(23f, 21f)
                lineTo(12f, 2f)
                lineTo(1f, 21f)
                close()
                moveTo(13f, 18f)
                lineTo(11f, 18f)
                lineTo(11f, 16f)
                lineTo(13f, 16f)
                lineTo(13f, 18f)
                close()
                moveTo(13f, 14f)
                lineTo(11f, 14f)
                lineTo(11f, 10f)
                lineTo(13f, 10f)
                lineTo(13f, 14f)
                close()
            }
        }.build().also { _warningIcon = it }
    }

}
