/*
 * Shows text cut to five lines with an ellipsis and switches to full length when tapped. A more or
 * less label appears only after a collapsed layout has reported visual overflow.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.AppTypography.titleTextStyle
import veldetra.app.driver.R

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
) {
    var expanded by remember { mutableStateOf(false) }
    // Acts as a latch that is set only by a collapsed layout that overflows and is never reset.
    // After expanding, nothing overflows, but the label stays so the text can be collapsed again.
    var hasOverflow by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.clickable { expanded = !expanded },
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 5,
            onTextLayout = { if (!expanded && it.hasVisualOverflow) hasOverflow = true },
            style = titleTextStyle
        )
        if (hasOverflow) {
            // Seven lines of collapsed text overflow at line five, so the label reads the more
            // string plus "..."; a tap shows all seven lines and switches the label to the less
            // string.
            val more = if (expanded) stringResource(id = R.string.less) + "..." else stringResource(id = R.string.more) + "..."
            styledText(
                modifier = Modifier.clickable { expanded = !expanded },
                text = more,
                style = titleTextStyle.copy(color = MaterialTheme.colorScheme.primary)
            )
        }
    }
}
