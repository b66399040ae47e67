/*
 * Draws a screen's top bar: a back icon and a title in a row, with 13 dp of space above and below
 * it and an optional divider line underneath. The back callback is attached to the icon's click
 * handler.
 */
package app.ui.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.VectorIcon
import app.ui.components.styledText
import icons.appBackIcon
import ui.theme.AppColors
import ui.theme.AppTypography

@Composable
fun drawToolbar(
    title: String,
    showBack: Boolean = true,
    onBackBtnClick: () -> Unit,
) {
    // Equal 13 dp spacers above and below the row keep the icon and title centered in the bar's
    // height, not counting the divider.
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(
            modifier = Modifier.height(13.dp)
        )
        Row(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Only the icon is clickable, so the touch area is the icon's own bounds. The row's 16
            // dp start padding lies outside that area.
            VectorIcon(
                vector = appBackIcon(),
                tint = AppColors.iconTint,
                modifier = Modifier.clickable(
                    onClick = { onBackBtnClick() }
                )
            )

            Spacer(modifier = Modifier.width(16.dp))

            styledText(
                text = title,
                style = AppTypography.titleTextStyle.copy(color = AppColors.titleColor),
            )
        }
        Spacer(
            modifier = Modifier.height(13.dp)
        )
        // The divider appears only when showBack is true, which is the default.
        if (showBack)
            HorizontalDivider(thickness = 1.dp, color = AppColors.dividerColor)
    }
}
