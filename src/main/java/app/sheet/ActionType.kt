package app.sheet

import androidx.compose.ui.graphics.Color
import consignment.detail.ConsignmentDetailViewModel.StatusAction
import ui.theme.AppColors
import veldetra.app.driver.R

/**
 * The two status buttons the consignment detail sheet shows for where the consignment is: the
 * primary (positive) status and the secondary (negative) one; an invisible button is not drawn.
 */
enum class ActionType(@JvmField val primaryButton: ButtonParams, @JvmField val secondaryButton: ButtonParams) {
    Pickup(positive(R.string.pick, StatusAction.Pickup), negative(R.string.submitNotPickUpTitle, StatusAction.NotPickup)),
    Delivery(positive(R.string.submitStatus, StatusAction.Delivery), negative(R.string.submitNotDeliveryTitle, StatusAction.NotDelivery)),
    DestinationArrival(positive(R.string.destination, StatusAction.ArrivalDestination), hidden(StatusAction.ArrivalDestination)),
    ArrivalOriginOnReturn(positive(R.string.getOrigin, StatusAction.ArrivalOriginOnReturn), hidden(StatusAction.ArrivalOriginOnReturn)),
    ReturnOrigin(positive(R.string.reportReturnedConType, StatusAction.ReturnOrigin), hidden(StatusAction.ReturnOrigin)),
    UnavailableToSubmitStatus(hidden(StatusAction.Pickup), hidden(StatusAction.Pickup)),
}

private fun Color.packed(): Long = value.toLong()

private fun positive(textId: Int, status: StatusAction) =
    ButtonParams(true, textId, Color.White.packed(), AppColors.primary.packed(), status)

private fun negative(textId: Int, status: StatusAction) =
    ButtonParams(true, textId, AppColors.primary.packed(), Color.White.packed(), status)

private fun hidden(status: StatusAction) = ButtonParams(false, 0, 0L, 0L, status)
