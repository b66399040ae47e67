/*
 * Renders one summary item as a compact rounded chip. The chip holds the item's icon, a short
 * vertical separator and the item's label, all in the icon tint and centered vertically. The label
 * is a string resource id, resolved to text when the chip is composed.
 */
package app.consignment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import ui.theme.AppColors
import ui.theme.AppTypography

object SummaryRow {
@Composable
internal fun drawSummaryRow(item: SummaryItem) {
    // Modifier order matters here. The first 9 dp start padding sits outside the background, so it
    // acts as a margin. The background is then drawn with 12 dp corners, and the 8/4 dp padding
    // after it insets the content inside the chip. The separator's 8 dp padding on each side
    // surrounds a 1 dp line, so the separator takes about 17 dp of width.
    Row(
        modifier = Modifier
            .padding(start = 9.dp)
            .background(color = AppColors.cardBackground, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        ResourceIcon(
            modifier = Modifier.padding(start = 4.dp),
            tint = AppColors.iconTint,
            id = item.icon,
        )
        // Thin vertical separator between icon and text
        VerticalDivider(
            modifier = Modifier
                .height(12.dp)
                .padding(horizontal = 8.dp)
                .width(1.dp),
            color = AppColors.iconTint,
        )
        // Text
        styledText(
            text = stringResource(item.label),
            style = AppTypography.captionTextStyle.copy(
                color = AppColors.iconTint,
                fontSize = 12.sp
            ))
    }
}
}
