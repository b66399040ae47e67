/*
 * Builds the collapsible consignment information section and owns the two text styles the sibling
 * composables reuse. A saved expanded flag decides whether only the header row shows or also the
 * destination card, the pickup and delivery times and the payment values, in that fixed order.
 * Tapping the collapsed section opens it.
 */
package app.consignment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.consignment.model.ConModel
import app.ui.components.styledText
import app.attachments.ExpandArrow
import app.attachments.paddedModifier
import veldetra.app.driver.R
import consignment.detail.ConsignmentDetailViewModel
import ui.theme.AppColors
import ui.theme.AppTypography

object ConsignmentDetailsComposables {

    /**
     * Caption style at 12sp. It is used for labels, and with a colour override for the receiver's
     * address and name values.
     */
    val headingStyle = AppTypography.captionTextStyle.copy(
        color = AppColors.detailText,
        fontSize = 12.sp
    )
    /**
     * Title style at 14sp, used for the value side of `labelledValue` rows.
     */
    val bodyStyle = AppTypography.titleTextStyle.copy(
        color = AppColors.detailText,
        fontSize = 14.sp
    )

    @Composable
    fun consignmentDetails(
        consignment: ConModel,
        detailVm: ConsignmentDetailViewModel
    ) {
        // `rememberSaveable` keeps the flag across recomposition and restored instance state; the
        // section starts collapsed.
        val expanded = rememberSaveable { mutableStateOf(false) }
        Column(
            modifier = paddedModifier.clickable(enabled = !expanded.value) {
                expanded.value = !expanded.value
            }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                styledText(
                    modifier = Modifier.padding(
                        start = 17.dp, top = 18.dp, bottom = 18.dp
                    ),
                    text = stringResource(R.string.consignmentInformation),
                    style = AppTypography.captionTextStyle
                )
                Spacer(modifier = Modifier.weight(1f))
                ExpandArrow(expanded)
            }
            // The section bodies are composed only when expanded. The gaps follow a rule: 18dp
            // between sections, and 8dp between a summary heading and its content.
            if (expanded.value) {
                Spacer(modifier = Modifier.height(18.dp))
                SummaryRow.drawSummaryRow(SummaryItem.DESTINATION)
                ConsignmentComposables.consignmentCard(consignment = consignment, detailVm = detailVm)
                Spacer(modifier = Modifier.height(18.dp))
                SummaryRow.drawSummaryRow(SummaryItem.TIME)
                Spacer(modifier = Modifier.height(8.dp))
                PickupDeliveryTimes.drawTimes(consignment)
                Spacer(modifier = Modifier.height(18.dp))
                SummaryRow.drawSummaryRow(SummaryItem.PAYMENT)
                Spacer(modifier = Modifier.height(8.dp))
                ConsignmentValuesComposables.valuesSection(consignment)
            }
        }
    }
}
