/*
 * Turns each bitmap it receives into a picture-selected event on the view model, paired with the
 * context given at construction.
 */
package app.attachments

import android.content.Context
import android.graphics.Bitmap
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

internal class ImageUploadListener(
    val viewModel:ConsignmentDetailViewModel,
    val context:Context
): Function1<Bitmap, Unit> {
    override fun invoke(bitMap: Bitmap) {
        viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureSelected(context,bitMap))
    }
}
