package cards

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.AttachmentType
import app.signup.DocumentUiModel
import app.ui.cards.CardContent

/**
 * One document of the sign-up attachments step: a tap on the card asks for a photo ([onClick]), a
 * tap on the photo opens it ([onStatus]); the document's validation message shows under it.
 */
@Composable
fun ItemCard(
    item: DocumentUiModel,
    onClick: (AttachmentType) -> Unit,
    onStatus: (AttachmentType) -> Unit,
    onImageResolved: ((Bitmap) -> Unit)?,
) {
    Card(onClick = { onClick(item.type) }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        CardContent(state = item, onRetry = { onStatus(it.type) }, isLoading = item.isUploading)
        item.errorMessage?.let {
            Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}
