/*
 * Renders the receiver part of the expanded consignment details. `consignmentCard` stacks two
 * rows: one with the receiver address and a location button, and one with the receiver name and a
 * phone button. `labelledValue` lays out a label, a stretching filler and a value on one line. The
 * buttons do no work themselves; they wrap action objects that turn a tap into a screen event on
 * the detail view model. Text styles come from `ConsignmentDetailsComposables`, so both objects
 * have to share one look.
 */
package app.consignment

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.consignment.model.ConModel
import app.consignment.ui.ActionButton
import app.consignment.ui.CustomerType
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppColors
import consignment.detail.ConsignmentDetailViewModel
import icons.locationIcon
import icons.phoneIcon
import widgets.LabelValueFiller
import widgets.hasValue

object ConsignmentComposables {

    @Composable
    fun consignmentCard(
        consignment: ConModel,
        detailVm: ConsignmentDetailViewModel
    ) {
        // The 17dp horizontal inset matches the one `valuesSection` uses, so the receiver card and
        // the payment values line up.
        Column(modifier = Modifier.padding(horizontal = 17.dp)) {
            partyRow(consignment, detailVm)
            Spacer(modifier = Modifier.height(8.dp))
            receiverSection(consignment, detailVm)
        }
    }

    @Composable
    fun partyRow(
        consignment: ConModel,
        detailVm: ConsignmentDetailViewModel
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null address shows as an empty string. `weight(1f)` lets the text take all width
            // the button leaves, which keeps the button at the row's end.
            styledText(
                text = consignment.receiver.address.orEmpty(),
                style = ConsignmentDetailsComposables.headingStyle.copy(color = AppColors.valueText),
                modifier = Modifier.padding(start = 2.dp).weight(1f),
                textAlign = TextAlign.Start
            )
            // A new `ReceiverAddressAction` is built on each recomposition. It reads the
            // receiver's geo only when tapped, so it always sends the current consignment's
            // location.
            ActionButton(ReceiverAddressAction(consignment, detailVm), locationIcon())
        }
    }

    @Composable
    fun labelledValue(
        @StringRes
        label: Int,
        content: String
    ) {
        // The filler's `weight(1f)` absorbs the spare width, which pushes the label to the start
        // and the value to the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            styledText(text = stringResource(label), style = ConsignmentDetailsComposables.headingStyle)
            LabelValueFiller(modifier = Modifier.weight(1f).padding(horizontal = 5.dp))
            styledText(text = content, style = ConsignmentDetailsComposables.bodyStyle)
        }
    }

    @Composable
    fun receiverSection(
        consignment: ConModel,
        detailVm: ConsignmentDetailViewModel
    ) {
        // The phone is read here only to enable the button. On tap, `SenderNameAction` with
        // `CustomerType.RECEIVER` reads the receiver's phone again, so the dial event carries the
        // same number.
        val phone = consignment.receiver.phone
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            styledText(
                text = stringResource(R.string.receiverNameTitle),
                style = ConsignmentDetailsComposables.headingStyle.copy(textAlign = TextAlign.Start),
                textAlign = TextAlign.Start
            )
            styledText(
                text = consignment.receiver.fullName.orEmpty(),
                style = ConsignmentDetailsComposables.headingStyle.copy(color = AppColors.valueText),
                modifier = Modifier.padding(start = 2.dp).weight(1f),
                textAlign = TextAlign.Start
            )
            // The phone action is only enabled when the receiver has a phone value
            ActionButton({ SenderNameAction()(CustomerType.RECEIVER, consignment, detailVm) }, phoneIcon(), hasValue(phone))
        }
    }
}
