/*
 * Renders a single 45dp-high centred row that shows a label, a date string, a year string and a
 * rounded button that calls back when tapped. The class stores the two strings and the callback.
 * Its `invoke` operator draws the row, and it must be called from inside a Column-style content
 * lambda because it needs a `ColumnScope`. It runs in this order: label, then the fixed-width date
 * column, then the year, then the button.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veldetra.app.driver.R
import app.ui.components.styledText
import app.ui.components.ResourceIcon
import ui.theme.AppTypography.bodyTextStyle
import ui.theme.AppTypography.titleTextStyle
import androidx.compose.ui.res.stringResource

/**
 * The constructor takes `dateText` before `year`, so callers must pass them in that order even
 * when they hold them the other way round.
 */
class DatePickerCardContent(
    private val dateText: String,
    private val year: String,
    private val onSelectClicked: () -> Unit
) {

    /**
     * As an operator, this lets a caller write `DatePickerCardContent(...)(this)` inside a Card or
     * Column body, where `this` is the needed `ColumnScope`.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // The columns have no weights and size to their content, except the 100dp date column,
            // and `Arrangement.Center` centres them as a group across the full width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.padding(start = 5.dp), horizontalAlignment = Alignment.End) {
                    styledText(
                        text = stringResource(R.string.pickedDate),
                        style = bodyTextStyle.copy(fontSize = 14.sp)
                    )
                }
                // With a fixed 100dp width, the year and button after it stay in place however
                // long `dateText` is, and the text is centred within that slot.
                Column(modifier = Modifier.width(100.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The date text is always laid out right-to-left
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        styledText(
                            text = dateText,
                            style = bodyTextStyle.copy(fontSize = 13.sp)
                        )
                    }
                }
                Column(modifier = Modifier.padding(end = 8.dp), horizontalAlignment = Alignment.Start) {
                    styledText(
                        text = year,
                        style = bodyTextStyle.copy(fontSize = 13.sp)
                    )
                }
                Column(modifier = Modifier.padding(start = 6.dp, end = 5.dp), horizontalAlignment = Alignment.End) {
                    // `RoundedCornerShape(50)` means 50 percent corners, so at 26dp height each
                    // corner has a 13dp radius and the ends are fully round. `clip` comes before
                    // `background` and `clickable`, so both the fill and the ripple follow the
                    // pill shape. The trailing padding sits inside the clickable area.
                    Box(
                        modifier = Modifier
                            .height(26.dp)
                            .clip(RoundedCornerShape(50))
                            .background(Color(0xFFD7BE8A))
                            .clickable(onClick = onSelectClicked)
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 13dp icon sits beside the white label with a 6dp gap, and the
                            // two are centred vertically inside the pill.
                            ResourceIcon(id = R.drawable.ic_calendar, modifier = Modifier.size(13.dp))
                            styledText(
                                text = stringResource(R.string.pick),
                                style = titleTextStyle.copy(color = Color.White, fontSize = 12.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
