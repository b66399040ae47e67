/*
 * Lays out a snackbar's body as a weighted row holding an optional icon and the message, followed
 * by an optional clickable action label on the right. RenderSnackBar supplies the colours and the
 * icon from the message type.
 */
package app.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import ui.theme.AppTypography

@Composable
fun ColumnScope.SnackBarCardContent(
    actionLabel: String?,
    onActionClick: (() -> Unit)?,
    contentColor: Color,
    icon: Int,
    iconTint: Color,
    message: String
) {
    Row(
        Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets this inner row take all the width the action label leaves, so a long
        // message wraps instead of pushing the label off screen.
        Row(
            Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is only shown when there is no action
            if (actionLabel == null) {
                ResourceIcon(icon, Modifier.size(25.dp), iconTint)
                // The spacer sits in the same branch as the icon, so no gap is left before the
                // message when the icon is hidden.
                Spacer(Modifier.width(4.dp))
            }
            styledText(
                text = message,
                style = AppTypography.captionTextStyle.copy(
                    color = contentColor,
                    fontSize = 12.sp
                ),
                maxLines = 5
            )
        }
        // The label is drawn only when actionLabel is non-null. It still appears when
        // onActionClick is null, and a tap on it then does nothing.
        actionLabel?.let { actionLabel ->
            styledText(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .clickable {
                        onActionClick?.invoke()
                    },
                text = actionLabel,
                style = AppTypography.titleTextStyle.copy(
                    color = contentColor,
                    fontSize = 13.sp
                )
            )
        }
    }
}
