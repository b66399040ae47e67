/*
 * Renders one snackbar from the host's SnackbarData as a full-width card with 16dp padding and 4dp
 * corners. It takes the container colour, the border colour and the icon from the MessageContent
 * carried in the visuals.
 */
package app.snackbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun RenderSnackBar(
    snackBarData: SnackbarData
) {
    // Unchecked cast: every snackbar shown through this host must use VeldetraSnackBarVisuals, or
    // this throws ClassCastException.
    val visuals = snackBarData.visuals as VeldetraSnackBarVisuals
    val snackBarType = visuals.snackBarType
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = snackBarType.containerColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        border = BorderStroke(1.dp, snackBarType.border)
    ) {
        // The type's border colour is reused as both the text colour and the icon tint, so border,
        // text and icon always match. The message and the action come straight from the visuals.
        SnackBarCardContent(
            actionLabel = visuals.actionLabel,
            onActionClick = visuals.onActionClick,
            contentColor = snackBarType.border,
            icon = snackBarType.icon,
            iconTint = snackBarType.border,
            message = visuals.message
        )
    }
}
