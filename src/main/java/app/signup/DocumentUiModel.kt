/*
 * Display state for one required document card: its labels, optional image, selection, upload
 * status, error and progress.
 */
package app.signup

import android.graphics.Bitmap

data class DocumentUiModel(
    val type: AttachmentType,
    val title: String,
    val subtitle: String,
    val bitmap: Bitmap? = null,
    val isSelected: Boolean = false,
    val isUploading: Boolean = false,
    val errorMessage: String? = null,
    val uploadProgress: Float? = null
)
