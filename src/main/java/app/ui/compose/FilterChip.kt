/*
 * Draws one outlined pill for a single filter status. It fills with the primary colour only when
 * the status equals the currently selected one. On tap it reports its own status to the caller,
 * and the caller owns the selection.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.state.FilterStatus
import app.ui.components.styledText
import ui.theme.AppTypography.titleTextStyle

@Composable
fun FilterChip(
    label: String,
    status: FilterStatus,
    selected: FilterStatus,
    onSelected: (FilterStatus) -> Unit
) {
    // Selection is plain equality between this chip's status and the caller's selected status.
    val isSelected = selected == status
    // `Color.Unspecified` makes `background` draw nothing, so an unselected chip shows only its
    // primary-coloured border.
    val background = if (isSelected)
        MaterialTheme.colorScheme.primary else Color.Unspecified
    // The width is fixed at 60dp with 12dp horizontal padding, which leaves 36dp for the label.
    Box(
        modifier = Modifier
            .height(26.dp)
            .width(60.dp)
            .clip(RoundedCornerShape(50))
            .background(background)
            .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(50))
            .clickable { onSelected(status) }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text colour flips with the fill, using onPrimary on the filled chip and primary on
        // the empty one, so the label stays readable in both states.
        styledText(
            text = label,
            style = titleTextStyle.copy(
                color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
                fontSize = 10.sp
            )
        )
    }
}
