/*
 * Draws one row of a status list: a 24dp circular indicator whose colour and icon come from the
 * two flags, an optional vertical connector below it, and the title and subtitle stacked to the
 * right. When both flags are true, isVerified decides the fill, colour and icon. The ring and the
 * hidden connector follow isPending alone.
 */
package app.functions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.HourglassTop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import ui.theme.AppTypography

/*
 *  Profile Status Card Composable
 * Verified => green circle with check
 * Pending verification => amber ring with hourglass
 * Not verified => outline color
 */
@Composable
internal fun showStatusCard(
  isVerified: Boolean,
  isPending: Boolean,
  title: String,
  subtitle: String,
) {
  val _24dp = 24.dp   // Icon circle
  val _2dp = 2.dp     // Ring and connector width

  val verifiedColor = Color(0xFF2E7D32)
  // Priority order is verified green, then pending amber, then the theme's outlineVariant. For
  // example, isVerified=false and isPending=true picks the amber value.
  val statusColor = if (isVerified) verifiedColor
  else if (isPending) Color(0xFFF4C430)
  else MaterialTheme.colorScheme.outlineVariant

  Row(modifier = Modifier.padding(vertical = 8.dp)) {
    // ───── Indicator: icon circle with a connector line below
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // Only a pending item gets a visible 2dp ring; otherwise the border width is 0dp. Every
      // non-verified circle is filled white.
      Box(
        modifier = Modifier
          .size(_24dp)
          .clip(CircleShape)
          .border(BorderStroke(if (isPending) _2dp else 0.dp, statusColor), CircleShape)
          .background(if (isVerified) verifiedColor else Color.White),
        contentAlignment = Alignment.Center
      ) {
        // No branch matches the case where the item is neither verified nor pending, so that
        // circle stays a plain white disc with no icon.
        when {
          isVerified -> {
            Icon(
              imageVector = Icons.Filled.Check,
              contentDescription = "Verified",
              modifier = Modifier.size(16.dp),
              tint = Color.White,
            )
          }

          isPending -> {
            Icon(
              imageVector = Icons.Outlined.HourglassTop,
              contentDescription = "Pending",
              modifier = Modifier.size(16.dp),
              tint = statusColor,
            )
          }
        }
      }

      // The 36dp connector is left out for pending items, so their indicator column is shorter. It
      // is green when verified and outlineVariant otherwise.
      if (!isPending) {
        Spacer(
          modifier = Modifier
            .width(_2dp)
            .height(36.dp)
            .background(if (isVerified) verifiedColor else MaterialTheme.colorScheme.outlineVariant)
        )
      }
    }

    Spacer(modifier = Modifier.width(16.dp))

    // ───── Text Content
    Column {
      Text(
        text = title,
        style = AppTypography.bodyTextStyle
      )
      Text(
        text = subtitle,
        style = AppTypography.bodyTextStyle
      )
    }
  }
}
