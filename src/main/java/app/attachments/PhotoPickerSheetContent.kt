/*
 * Draws a bottom-sheet body with two large icons, one for the camera and one for the gallery. The
 * camera icon clears the camera Uri state and calls onDismiss, leaving any camera launch to the
 * caller. The gallery icon clears both Uri states and then launches the gallery picker. Either way
 * the Uri states are reset before a new pick starts.
 */
package app.attachments

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import veldetra.app.driver.R
import app.ui.components.ResourceIcon

class PhotoPickerSheetContent(
    private val onDismiss: () -> Unit,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val cameraUri: MutableState<Uri?>,
    private val galleryUri: MutableState<Uri?>

) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // The 250dp box centres the row, and the row's 40dp bottom padding makes it 120dp tall, so
        // the 80dp icons sit 20dp above the box's centre.
        Box(
            modifier = Modifier.fillMaxWidth().height(250.dp),
            contentAlignment = Alignment.Center
        ) {
            // SpaceEvenly puts equal gaps before, between and after the two icons.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResourceIcon(
                    R.drawable.camera,
                    Modifier.size(80.dp).clickable {
                        cameraUri.value = null
                        // Only onDismiss is called here; nothing in this block starts the camera
                        // itself.
                        onDismiss()
                    },
                    MaterialTheme.colorScheme.primary
                )
                ResourceIcon(
                    R.drawable.gallery_ic,
                    Modifier.size(80.dp).clickable {
                        cameraUri.value = null
                        galleryUri.value = null
                        // The argument is a MIME pattern, so the picker offers any image type; the
                        // chosen Uri, or null if nothing was picked, goes to the launcher's own
                        // callback.
                        galleryLauncher.launch("image/*")
                    },
                    MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
