/*
 * Turns a captured camera Bitmap into an OnPictureSelected content event, sending it together with
 * the held context to the consignment detail view model.
 */
package app.attachments

import android.content.Context
import android.graphics.Bitmap
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

class CapturedPhotoHandler(private val viewModel: ConsignmentDetailViewModel, private val context: Context) : (Bitmap) -> Unit {
    override fun invoke(capturedPic: Bitmap) {
        viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureSelected(context, capturedPic))
    }
}
