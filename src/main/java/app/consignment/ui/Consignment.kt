/*
 * Draws one consignment as a card of Compose UI. ConsignmentsList wraps ActionsSection in a Card,
 * and ActionsSection stacks an identifier strip over a body. The body holds the destination and
 * receiver contact between two dividers, then a link to the consignment detail. Every tap goes to
 * the shared ConsignmentsListViewModel: contact, call and detail. The time-to-pickup value starts
 * as "00:00:00" in black and is handed to ParseTimeTask once the identifier strip enters
 * composition.
 */
@file:JvmName("ConsignmentScreens")

package app.consignment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.consignment.model.ConModel
import app.consignments.list.ConsignmentsListViewModel
import app.eta.TimeRemainingToEtaData
import app.ui.components.VectorIcon
import app.ui.components.styledText
import app.ui.icons.CallIcon
import app.ui.icons.ContactIcon
import app.ui.icons.DetailIcon
import veldetra.app.driver.R
import ui.theme.AppColors
import ui.theme.AppTypography

/**
 * Shows the receiver's name, a contact button and a call button in one row. A null name or mobile
 * becomes an empty string, so nothing here reads a null. The index is passed unchanged to
 * onContactClick.
 */
@Composable
fun ContactDetails(index: Int, consignment: ConModel, viewModel: ConsignmentsListViewModel) {
    val nameStyle = TextStyle(color = AppColors.contactName, fontSize = 14.sp)

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val contact = consignment.receiver
        val contactName = contact.fullName.orEmpty()
        val contactPhone = contact.mobile.orEmpty()

        // The weight(1f) gives the name all the width the two fixed 32dp buttons and the spacer
        // leave over. This keeps the buttons at the row's end, and a long name is limited to the
        // space that remains.
        styledText(
            modifier = Modifier.padding(end = 5.dp).weight(1f),
            text = contactName,
            style = AppTypography.captionTextStyle.merge(nameStyle),
            textAlign = TextAlign.Start
        )

        // The consignment is passed with the index, so the view model gets the whole receiver
        // record, not just the displayed strings.
        ActionButton(
            onClick = { viewModel.onContactClick(index, consignment) },
            imageVector = ContactIcon
        )
        Spacer(modifier = Modifier.width(16.dp))

        // The call action is only usable when the receiver has a phone number
        ActionButton(
            onClick = { viewModel.onEvent(viewModel.callCustomer(contactPhone)) },
            imageVector = CallIcon,
            enabled = contactPhone.isNotBlank()
        )
    }

}

/**
 * Draws a 32dp rounded square holding an icon; enabled changes how it looks and whether taps act.
 * Modifier order matters here. Alpha comes before background, so the square dims along with the
 * icon. Padding comes after background, so the colour fills the full 32dp and the icon sits inside
 * the inset.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    enabled: Boolean = true
) {
    val alpha = if (enabled) 1f else 0.6f
    Box(
        modifier = Modifier
            .size(32.dp)
            .alpha(alpha)
            .background(AppColors.actionButtonBackground, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        VectorIcon(
            modifier = Modifier.fillMaxSize().clickable { if (enabled) onClick() },
            vector = imageVector,
            tint = AppColors.actionButtonIcon
        )
    }

}


/**
 * Pads the destination block and always passes 1 as the index. ContactDetails then reports 1 to
 * onContactClick, whatever the card's position in a list.
 */
@Composable
fun ContentSection(consignment: ConModel, viewModel: ConsignmentsListViewModel) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 3.5.dp, end = 16.dp)
    ) {
        DestinationRow(1, consignment, viewModel)
    }
}


/**
 * Fills the available height with white so the card shows one background. The identifiers are
 * placed above the body.
 */
@Composable
fun ActionsSection(viewModel: ConsignmentsListViewModel, consignment: ConModel) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.White)
            .padding(top = 8.dp, bottom = 12.dp)
    ) {
        ConsignmentIdentifiers(consignment)
        ConsignmentBody(viewModel, consignment)
    }
}

/**
 * The Row is pushed to the end of the Column. Because clickable comes after padding, only the
 * text-and-icon area reacts to taps, not the 12dp top and 16dp end margins.
 */
@Composable
fun ConsignmentInfo(viewModel: ConsignmentsListViewModel, consignment: ConModel) {
    Column {
        Row(
            modifier = Modifier
                .padding(top = 12.dp, end = 16.dp)
                .align(Alignment.End)
                .clickable { viewModel.onConsignmentDetailClick(consignment) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            styledText(
                text = stringResource(R.string.consignmentDetail),
                style = AppTypography.captionTextStyle.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp
                )
            )

            VectorIcon(
                modifier = Modifier.size(18.dp),
                vector = DetailIcon,
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Renders a single consignment, not a list. It is a full-width white card with 4dp corners and 2dp
 * elevation around ActionsSection.
 */
@Composable
fun ConsignmentsList(consignmentsListVm: ConsignmentsListViewModel, consignment: ConModel) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        ActionsSection(consignmentsListVm, consignment)
    }
}

/**
 * Puts the destination content between two dividers inset 8.5dp on each side. The second divider's
 * 14dp top padding separates the contact row from the detail link.
 */
@Composable
fun ConsignmentBody(viewModel: ConsignmentsListViewModel, consignment: ConModel) {
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(start = 8.5.dp, top = 8.dp, end = 8.5.dp),
            thickness = 1.dp,
            color = AppColors.divider
        )
        ContentSection(consignment, viewModel)
        HorizontalDivider(
            modifier = Modifier.padding(start = 8.5.dp, top = 14.dp, end = 8.5.dp),
            thickness = 1.dp,
            color = AppColors.divider
        )
        ConsignmentInfo(viewModel, consignment)
    }
}

/**
 * Lays out three columns of equal weight: consignment number, reference and time to pickup, split
 * by 1dp dividers with 11dp vertical insets.
 */
@Composable
fun ConsignmentIdentifiers(consignment: ConModel) {

    // The remember has no key, so this state survives recomposition and stays with this
    // composition slot even if a different consignment is passed in later.
    val timeRemainingState = remember {
        mutableStateOf(TimeRemainingToEtaData("00:00:00", Color.Black))
    }
    val labelStyle = TextStyle(color = AppColors.labelText, fontSize = 12.sp)
    val valueStyle = TextStyle(color = AppColors.valueText, fontSize = 16.sp)

    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .height(46.dp)
            .fillMaxWidth()
            .background(AppColors.identifiersBackground, RoundedCornerShape(4.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            styledText(
                modifier = Modifier,
                text = stringResource(R.string.consignmentNoTitle),
                style = AppTypography.captionTextStyle.merge(labelStyle)
            )
            // The 6dp start padding shifts the number right within its horizontally centred
            // column.
            styledText(
                modifier = Modifier.padding(start = 6.dp),
                text = consignment.consignmentNo,
                style = AppTypography.bodyTextStyle.merge(valueStyle)
            )
        }

        // Vertical separator between the identifier columns
        VerticalDivider(
            modifier = Modifier.padding(vertical = 11.dp).fillMaxHeight().width(1.dp),
            color = AppColors.labelText
        )

        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            styledText(
                text = stringResource(R.string.referenceNo),
                style = AppTypography.captionTextStyle.merge(labelStyle)
            )
            // A null reference shows as an empty line. This column uses 15sp, where the other
            // values use 16sp.
            styledText(
                modifier = Modifier,
                text = consignment.reference.orEmpty(),
                style = AppTypography.bodyTextStyle.merge(valueStyle).copy(fontSize = 15.sp)
            )
        }

        VerticalDivider(
            modifier = Modifier.padding(vertical = 11.dp).fillMaxHeight().width(1.dp),
            color = AppColors.labelText
        )

        Column(
            modifier = Modifier.fillMaxHeight().weight(1f)
        ) {
            // The Unit key means this runs once when the column enters composition and is not
            // restarted by recomposition or a new consignment. It runs in a coroutine that is
            // cancelled when the column leaves composition. ParseTimeTask gets the same state
            // holder that the text below reads.
            LaunchedEffect(Unit) {
                ParseTimeTask(consignment, timeRemainingState).parse()
            }


            styledText(
                modifier = Modifier.padding(start = 25.dp),
                text =  stringResource(R.string.toPickupTimeTitle),
                style = AppTypography.captionTextStyle.merge(labelStyle)
            )
            // Both the text and its colour come from the state, so one update to it changes what
            // is shown and how it is coloured.
            styledText(
                modifier = Modifier.padding(start = 24.dp),
                text =  timeRemainingState.value.remainingTime,
                style = AppTypography.bodyTextStyle.merge(valueStyle)
                    .copy(color = timeRemainingState.value.textColor)
            )
        }


    }
}


/**
 * Emits the label and ContactDetails with no container of its own. They stack vertically only
 * because the caller, ContentSection, places them inside its Column.
 */
@Composable
fun DestinationRow(index: Int, consignment: ConModel, viewModel: ConsignmentsListViewModel) {
    val labelStyle = TextStyle(color = AppColors.destinationLabel, fontSize = 14.sp)
    val label = stringResource(R.string.destination)
    styledText(
        text = label,
        style = AppTypography.bodyTextStyle.merge(labelStyle)
    )
    ContactDetails(index, consignment, viewModel)
}
