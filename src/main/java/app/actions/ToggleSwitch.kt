/*
 * Shows a compact on/off switch with its status label, or a loading animation in their place while
 * isLoading is true. The switch is controlled: it shows checked as passed and only reports taps
 * through onCheckedChange.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.consignment.ui.StatusLabel
import app.ui.components.LottieAnimation
import veldetra.app.driver.R

@Composable
fun showToggle(
    isLoading: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean
){
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!isLoading) {
            // The unequal scale shrinks the switch more vertically than horizontally. Scale
            // changes only the drawing, so the switch keeps its full layout size.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.scale(0.7f, 0.6f)
            )
            Spacer(modifier = Modifier.width(3.dp))
            StatusLabel(checked)
        } else {
            LottieAnimation(
                resId = R.raw.loading_black_balls,
                modifier = Modifier
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp)
                    .width(55.dp)
            )
        }
    }
}
