/*
 * Draws one clickable profile menu row, with an icon and localized title on the left and an
 * optional arrow pushed to the right edge.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.AppText
import app.ui.components.ResourceIcon
import app.ui.components.VectorIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft

@Composable
fun ProfileRow(
    title: Int,
    resId: Int,
    hasArrow: Boolean = true,
    onRowClick: () -> Unit,
) {
    // The whole full-width row is the click target, and SpaceBetween places the two inner groups
    // at opposite ends.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onRowClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ResourceIcon(resId, Modifier.size(25.dp))
            Spacer(Modifier.width(12.dp))
            // title is a string resource ID resolved here, so it must name a real string resource.
            AppText(text = stringResource(title))
        }
        // The right group stays in the layout even when empty, so with hasArrow false the row
        // shows only the left group.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (hasArrow) {
                VectorIcon(Modifier.size(25.dp), Icons.Filled.KeyboardArrowLeft, MaterialTheme.colorScheme.primary)
            }
        }
    }
}
