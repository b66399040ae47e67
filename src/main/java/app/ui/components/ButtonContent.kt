/*
 * Draws a button's inner content: a progress spinner in the theme's secondary colour when the
 * first flag is true, and otherwise the label in the caption style with the given colour. The
 * TextUnit parameter borderColor sets the label's font size.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import ui.theme.AppTypography

@Composable
fun ButtonContent(
    enabled: Boolean,
    label: String,
    contentColor: Color,
    borderColor: TextUnit
) {
    // Button passes its isLoading value here, so true means loading.
    if (enabled) {
        Box(modifier = Modifier) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.secondary)
        }
    } else {
        AppText(
            text = label,
            style = AppTypography.captionTextStyle.copy(color = contentColor, fontSize = borderColor)
        )
    }
}
