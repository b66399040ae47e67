package app.screens

import android.graphics.Bitmap

/**
 * The selected pictures and the callbacks for picking, removing and capturing pictures.
 */
data class PictureActions(
    val selectedPictures: List<Bitmap>,
    val onSelectedPicture: (Bitmap) -> Unit,
    val onRemovePicture: (Bitmap) -> Unit,
    val onCaptureImage: (Bitmap) -> Unit //this is launcher for camera app
)
