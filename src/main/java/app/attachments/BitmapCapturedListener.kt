/*
 * Adapts a one-argument bitmap callback to the view model's event stream, reporting each bitmap it
 * receives as a deleted picture.
 */
package app.attachments

import android.graphics.Bitmap
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

internal class BitmapCapturedListener(
    val viewModel:ConsignmentDetailViewModel
):Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureDeleted(bitmap))

    }
}
