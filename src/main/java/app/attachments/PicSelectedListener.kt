/*
 * Forwards a selected bitmap to the view model as a picture-selected event, using the context
 * fixed at construction. It sends the same event as the image upload listener but passes its
 * arguments by name.
 */
package app.attachments

import android.content.Context
import android.graphics.Bitmap
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

internal class PicSelectedListener(
    val viewModel:ConsignmentDetailViewModel,
    val context:Context
): Function1<Bitmap, Unit> {
    override fun invoke(selectedPic: Bitmap) {
        viewModel.onEvent(
            ScreenEvent.ContentEvent.OnPictureSelected(
                context = context,
                selectedPic = selectedPic
            )
        )
    }
}
