/*
 * Draws the header row of the consignment detail screen. A close icon posts a close event to the
 * view model, and is followed by a localized title and the consignment's number, all laid out in
 * one full-width row.
 */
package app.attachments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import veldetra.app.driver.R
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent
import app.consignment.model.ConModel
import app.ui.components.AppText
import app.ui.components.VectorIcon
import ui.theme.AppTypography
import ui.theme.AppColors
import ui.theme.IconColor

@Composable
fun showConsignmentDetail(
    con:ConModel,
    viewModel:ConsignmentDetailViewModel
){
    // Both texts in the row copy this style, keeping the detail text colour and overriding only
    // the font size to 16sp.
    val style = AppTypography.bodyTextStyle.copy(color = AppColors.detailText)
    Row(
        modifier=Modifier.fillMaxWidth()
    ){
        VectorIcon(
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    // The click only reports the event, and what closing does is decided by how
                    // the view model handles it.
                    viewModel.onEvent(ScreenEvent.ContentEvent.ContentCloseBtnClick)
                },
            Icons.Filled.Close,
            IconColor
        )
        AppText(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.consignmentDetail),
            style = style.copy(fontSize = 16.sp)
        )
        // The number follows the title with an 8dp gap, half the 16dp gap between the icon and the
        // title.
        AppText(
            modifier = Modifier.padding(start = 8.dp),
            text = con.consignmentNo,
            style = style.copy(fontSize = 16.sp)
        )
    }
}
