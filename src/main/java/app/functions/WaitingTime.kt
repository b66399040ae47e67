/*
 * Shows an info banner: a rounded, half-transparent surfaceVariant row holding an info icon and
 * one line of text. The text is built from a localized prefix, a bold fixed range, a period and
 * the caller's message. The AnnotatedString is handed to Text directly, so the bold span is kept.
 * The line height is set to 18sp on top of the shared body style.
 */
package app.functions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import veldetra.app.driver.R
import ui.theme.AppTypography

@Composable
internal fun showWaitingTime(message: String) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(12.dp))
      .background(
        MaterialTheme.colorScheme.surfaceVariant.copy(
          alpha = 0.5f
        )
      )
      .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      imageVector = Icons.Outlined.Info,
      contentDescription = "Info",
      modifier = Modifier.size(20.dp),
      tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )

    Spacer(modifier = Modifier.width(8.dp))

    // The built string is passed on with its styles
    Text(
      text = buildAnnotatedString {
        // The prefix comes from app resources, but the range that follows is a fixed literal, not
        // a resource.
        append(stringResource(R.string.estimated_waiting_time_prefix))

        // FontWeight.Black (weight 900) applies only to text appended inside this block.
        withStyle(
          style = SpanStyle(
            fontWeight = FontWeight.Black
          )
        ) {
          append("۲۴-۴۸ ساعت")
        }

        // The separator and message are appended unstyled after the bold range. An empty message
        // still leaves the trailing ". ".
        append(". ")
        append(message)
      },
      style = AppTypography.bodyTextStyle.copy(
        lineHeight = 18.sp
      )
    )
  }
}
