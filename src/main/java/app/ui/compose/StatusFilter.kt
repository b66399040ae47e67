/*
 * Draws a filter bar with an icon and title, followed by a row of four status chips. The selected
 * status and the change handler both come from the caller. A chip only changes its highlight after
 * the caller passes in a new `selected` value. Every chip shares the same `selected` value and
 * callback.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.state.FilterStatus
import veldetra.app.driver.R
import app.ui.components.styledText
import app.ui.components.ResourceIcon
import ui.theme.AppTypography.titleTextStyle

@Composable
fun StatusFilter(selected: FilterStatus, onSelected: (FilterStatus) -> Unit) {
    // The outer row fills the width but starts its content at the left edge, so extra width stays
    // empty on the right.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(id = R.drawable.ic_filter, modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(6.dp))
            styledText(
                text = stringResource(R.string.filters),
                style = titleTextStyle.copy(fontSize = 16.sp)
            )
        }

        // There is a 12dp gap between the title group and the chips. The chips themselves take 4 ×
        // 60dp plus 3 × 4dp, which is 252dp.
        Spacer(modifier = Modifier.width(12.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A chip is highlighted only when `selected` equals its own status. A tap on any chip
            // is forwarded unchanged to `onSelected`.
            FilterChip(stringResource(R.string.all), FilterStatus.All, selected, onSelected)
            FilterChip(stringResource(R.string.success), FilterStatus.Success, selected, onSelected)
            FilterChip(stringResource(R.string.pending), FilterStatus.Pending, selected, onSelected)
            FilterChip(stringResource(R.string.cancelled), FilterStatus.Canceled, selected, onSelected)
        }
    }
}
