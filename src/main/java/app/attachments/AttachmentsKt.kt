/*
 * Shows a panel of picture attachments that lets the user add pictures through a bottom sheet and
 * remove them from a horizontal row. A media pick from the system photo picker goes to
 * PickedImageHandler, which gets the context, the shared showMenu flag, the picture list and the
 * selection callback. The showSheet flag decides whether the sheet is composed, and both add icons
 * set it. An empty list shows a large add icon with a message. Otherwise a smaller add icon sits
 * above a scrolling row of PictureViewer items.
 */
package app.attachments

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawing.Attachment
import veldetra.app.driver.R
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.components.ResourceIcon
import app.ui.components.VectorIcon
import androidx.compose.material3.rememberModalBottomSheetState
import app.ui.components.styledText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsPanel(
    modifier: Modifier,
    pictureBoxModifier: Modifier,
    picturesList: MutableList<Attachment>,
    onAddPicture: (() -> Unit)?,
    onSelectedPicture: (Attachment) -> Unit,
    onRemovePicture: (Int) -> Unit,
) {
    // This flag is never read here; it is handed to both PickedImageHandler and PictureSourceSheet
    // so that they share one state.
    val showMenu = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val context = LocalContext.current

    // Handler for the picked image
    val pickedImageHandler = remember(context, picturesList, onSelectedPicture) {
        // Keyed on the context, the list and the callback, so a new handler is built whenever any
        // of them changes identity.
        PickedImageHandler(context, showMenu, picturesList, onSelectedPicture)
    }
    // PickVisualMedia returns the picked Uri, or null if the user cancels, and the result is
    // passed on unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { pickedImageHandler.invoke(it) }

    // The sheet exists only while showSheet is true, and dismissing it by swipe or by tapping
    // outside clears the flag.
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
        ) {
            // The sheet gets onAddPicture even when it is null, along with the launcher and both
            // flags.
            PictureSourceSheet(onAddPicture, launcher, showSheet, showMenu)
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Empty and non-empty lists get different layouts, but both open the same sheet.
            if (picturesList.isEmpty()) {
                ResourceIcon(
                    id = R.drawable.new_file_ic,
                    modifier = Modifier
                        .size(70.dp)
                        .clickable { showSheet.value = true },
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.height(6.dp))
                styledText(
                    text = stringResource(R.string.emptyDocumentsMessage),
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    VectorIcon(
                        modifier = Modifier
                            .size(35.dp)
                            .clickable { showSheet.value = true },
                        vector = Icons.Filled.AddCircle,
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // Pictures take the rest of the column
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Bottom and side padding keep the pictures off the edges of the weighted
                        // box.
                        LazyRow(
                            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                        ) {
                            // The index given to onRemovePicture is the item's position in
                            // picturesList at the time of composition, so removing the first of
                            // three items shifts the others to indexes 0 and 1.
                            itemsIndexed(
                                items = picturesList,
                                itemContent = { index, picture ->
                                    PictureViewer(
                                        modifier = pictureBoxModifier,
                                        imageUri = picture,
                                        deleteCallback = { onRemovePicture(index) }
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
