/*
 * Draws two pieces of the sign-up document card: the taken photo, cropped into a 140 dp box with 8
 * dp rounded corners, and the placeholder row for a document with no photo yet. Both read a
 * DocumentUiModel. Only the photo piece reacts to taps, and it passes the whole model back to the
 * caller's callback.
 */
package app.ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.signup.DocumentUiModel
import app.ui.components.styledText
import ui.theme.AppTypography

/** The sign-up document card's photo; tapping it hands the document to [onRetry] (open or replace it). */
@Composable
internal fun BitmapPreview(state: DocumentUiModel, onRetry: (DocumentUiModel) -> Unit) {
    // A null bitmap returns before anything is drawn, so this piece shows only for documents that
    // already have a photo.
    val bitmap = state.bitmap ?: return
    // The document title doubles as the image's content description, and Crop fills the box by
    // cutting off whatever overflows it.
    Image(
        bitmap.asImageBitmap(),
        contentDescription = state.title,
        modifier = Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(8.dp)).clickable { onRetry(state) },
        contentScale = ContentScale.Crop,
    )
}

/** The card of a document not taken yet: an add mark beside its title and what to photograph. */
@Composable
internal fun TypeIconRow(state: DocumentUiModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(32.dp))
        Spacer(Modifier.width(12.dp))
        Column {
            // The title and subtitle use separate title and caption styles, while the add icon has
            // no content description.
            styledText(text = state.title, style = AppTypography.titleTextStyle)
            styledText(text = state.subtitle, style = AppTypography.captionTextStyle)
        }
    }
}
