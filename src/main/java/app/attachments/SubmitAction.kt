package app.attachments

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

internal class SubmitAction(
    val viewModel:ConsignmentDetailViewModel,
    val selectedItem:ConsignmentDetailViewModel.StatusAction?,
    val formState:SnapshotStateList<Bitmap>,
    val customerName: MutableState<String>
):Function0<Unit> {

    /**
     * selectedItem must be non-null when this runs, or !! throws. The customer name is read now,
     * so the latest typed value is sent.
     */
    override fun invoke() {
        viewModel.onEvent(
            ScreenEvent.ContentEvent.UpdateStaticStatusWithAttachment(
                statusAction = selectedItem!!,
                formState = formState,
                customerName = customerName.value
            )
        )


    }
}
