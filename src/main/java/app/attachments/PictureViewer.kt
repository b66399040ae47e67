/*
 * Draws the attachment picture pieces: a cropped bitmap with a delete icon, and a row that lets
 * the user choose camera or gallery as a picture's source. PictureSourceSheet updates the caller's
 * sheet and menu flags before it starts either source. AttachmentThumbnail adapts an item of
 * unknown type to PictureViewer.
 */
package app.attachments

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veldetra.app.driver.R

/** One attached picture with a delete button in its corner. */
@Composable
fun PictureViewer(modifier: Modifier, imageUri: Bitmap, deleteCallback: () -> Unit) {
    Box(modifier = modifier) {
        Image(
            bitmap = imageUri.asImageBitmap(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.padding(4.dp)
        )
        // Drawn after the image so it lies on top, with a 28 dp tap area in the top-end corner.
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            tint = Color.Red,
            modifier = Modifier.align(Alignment.TopEnd).size(28.dp).clickable(onClick = deleteCallback)
        )
    }
}

/**
 * Where a picture comes from: the camera ([onAddPicture], when the caller offers one) or the
 * gallery ([launcher]). Choosing closes the sheet and the menu.
 */
@Composable
fun PictureSourceSheet(
    onAddPicture: (() -> Unit)?,
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    showSheet: MutableState<Boolean>,
    showMenu: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp, top = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a camera callback the camera icon is left out, and SpaceEvenly centres the
        // gallery icon alone.
        if (onAddPicture != null) {
            Icon(
                painter = painterResource(R.drawable.camera),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(80.dp).clickable {
                    // Both flags are cleared before the camera starts, so it opens with the sheet
                    // and the menu closed.
                    showSheet.value = false
                    showMenu.value = false
                    onAddPicture()
                }
            )
        }
        Icon(
            painter = painterResource(R.drawable.gallery_ic),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(80.dp).clickable {
                // Unlike the camera path, this sets showMenu to true while the picker runs; the
                // picked image reaches the caller's launcher callback.
                showSheet.value = false
                showMenu.value = true
                launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        )
    }
}

/** A thumbnail in a row of attachments; tapping its delete button hands the item to [onRemove]. */
@Composable
fun AttachmentThumbnail(bitmap: Any, modifier: Modifier, onRemove: (Any) -> Unit) {
    // The item must be a Bitmap, or the cast throws ClassCastException. onRemove gets the same
    // object back, not an index.
    PictureViewer(modifier = modifier, imageUri = bitmap as Bitmap, deleteCallback = { onRemove(bitmap) })
}
