/*
 * Builds the consignment action row from the view model's state. The connection's numeric state
 * picks a sheet type, and that type, the status code and the negative flag pick an action that
 * describes up to two buttons. While a status update loads, an animation replaces the buttons.
 * Clicks go to ButtonClickAction or ButtonSubmitAction with the view model and action.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.LocalAppColors
import app.ui.components.Button
import app.ui.components.LottieAnimation
import app.ui.components.shape
import veldetra.app.driver.R
import consignment.detail.ConsignmentDetailViewModel

/** Coordinates which sheet is active and which button actions to trigger. */
@Composable
fun SheetContent(
    viewModel: ConsignmentDetailViewModel,
) {
    // collectAsState recomposes on each emission, so sheet type, action and loading flag are
    // recomputed from every new state.
    val state by viewModel.state.collectAsState()
    val data = state.connection
    val updateStatus = state.staticUpdateStatusState

    // Any state outside 1–4, such as 0, falls back to the pickup sheet.
    val sheetType = when (data.state) {
        1 -> SheetType.PickupSheet
        2 -> SheetType.Runsheet
        3 -> SheetType.ReturnSheet
        4 -> SheetType.NsdSheet
        else -> SheetType.PickupSheet
    }
    val status = data.status
    // The negative flag overrides the sheet type; an NSD sheet also gets
    // UnavailableToSubmitStatus.
    val action = if (data.negative) {
        ActionType.UnavailableToSubmitStatus
    } else {
        when (sheetType) {
            SheetType.PickupSheet -> ActionType.Pickup
            // Example: state 2 with status "OD" yields DestinationArrival; any other status yields
            // Delivery.
            SheetType.Runsheet -> if (status == "OD") ActionType.DestinationArrival else ActionType.Delivery
            // The test is inverted: "ARR" gives ReturnOrigin, every other status gives
            // ArrivalOriginOnReturn.
            SheetType.ReturnSheet -> if (status != "ARR") ActionType.ArrivalOriginOnReturn else ActionType.ReturnOrigin
            SheetType.NsdSheet -> ActionType.UnavailableToSubmitStatus
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // While loading, a full-width 44 dp box holding the animation replaces the buttons, so
        // neither can be pressed.
        if (updateStatus.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(color = LocalAppColors.current.primary,shape),
                contentAlignment = Alignment.Center,
            ) {
                LottieAnimation(
                    resId = R.raw.loading_balls,
                )
            }
        } else {
            val left = action.primaryButton
            val right = action.secondaryButton
            // Each button has weight 1, so a lone visible button fills the row and two share it
            // equally; stored colors are converted to ULong for Color's packed-value constructor.
            if (left.visibility) {
                Button(
                    modifier = Modifier.weight(1f),
                    backgroundColor = Color(left.btnBackgroundColor.toULong()),
                    onClick = ButtonClickAction(viewModel,action) as () -> Unit,
                    text = stringResource(left.textId),
                    contentColor = Color(left.btnTextColor.toULong()),
                    height = 44.dp
                )
            }
            // The 16 dp gap is added only when both buttons show.
            if (left.visibility && right.visibility) {
                Spacer(modifier = Modifier.width(16.dp))
            }
            if (right.visibility) {
                Button(
                    modifier = Modifier.weight(1f),
                    backgroundColor = Color(right.btnBackgroundColor.toULong()),
                    onClick = ButtonSubmitAction(viewModel,action) as () -> Unit,
                    text = stringResource(right.textId),
                    contentColor = Color(right.btnTextColor.toULong()),
                    height = 44.dp
                )
            }
        }
    }
}
