/*
 * Submits the chosen status, the drawn signature and the receiver name together as a single view
 * model event.
 */
package app.attachments

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent
import androidx.compose.ui.geometry.Offset
import app.drawing.Line

internal class SubmitAction(
    val viewModel:ConsignmentDetailViewModel,
    val selectedItem:ConsignmentDetailViewModel.StatusAction?,
    val formState: List<Offset>,
    val customerName: MutableState<String>
):Function0<Unit> {

    override fun invoke() {
        // selectedItem must not be null, or the !! throws. Points are paired in order, so [a, b,
        // c, d] becomes Line(a, b) and Line(c, d), each built from packed offsets.
        viewModel.onEvent(
            ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment(
                status = selectedItem!!,
                lines = formState.chunked(2) { (start, end) -> Line(start.packedValue, end.packedValue) },
                receiverName = customerName.value
            )
        )


    }
}
