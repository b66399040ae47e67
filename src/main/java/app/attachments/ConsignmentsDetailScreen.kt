/*
 * Shows the detail screen for one consignment and keeps its loading, effects and delivery form
 * together. The screen asks the view model to load the consignment whenever the number changes,
 * then turns each effect into a snackbar, a route, or a change to the sheet's status and
 * visibility. The bottom sheet and the inline DetailContent both render the private
 * StatusAttachmentForm. That form reads and edits the view model's bitmapList, so pictures stay
 * with the view model. The receiver's name and signature points live only as long as the form
 * stays composed.
 */
package app.attachments

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.consignment.ConsignmentDetailsComposables
import app.consignment.model.ConModel
import app.sheet.SheetContent
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEffect
import consignment.detail.ScreenEvent
import consignment.ui.ConsignmentSection
import navigation.Screen
import veldetra.app.driver.R

/**
 * Detail of one consignment (route consignmentDetail-screen/{cn}): header, details and items,
 * the status buttons, and the sheet that takes pictures, the receiver's name and signature for a
 * delivery. Effects of the view model become snackbars and navigation: [onNavigate] gets a route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConsignmentsDetailScreen(
    viewModel: ConsignmentDetailViewModel,
    consignmentNumber: String,
    actions: SnackBarUtil,
    onNavigate: (String) -> Unit
) {
    val state by viewModel.state.collectAsState()
    // The status whose sheet is open (a delivery waiting for signature and pictures).
    val sheetAction = remember { mutableStateOf<ConsignmentDetailViewModel.StatusAction?>(null) }
    // Opened by a ShowSignatureDialog effect and closed by the sheet's own dismissal or by the
    // form once it is submitted.
    val sheetVisible = remember { mutableStateOf(false) }
    // Handed to the sheet content next to sheetVisible; ConsignmentDetailContent sets its flag to
    // true when its form finishes.
    val sheetDismissed = remember { mutableStateOf(false) }

    // Keyed on the number, so a different number loads that consignment, while recompositions with
    // the same number send nothing.
    LaunchedEffect(consignmentNumber) {
        viewModel.onEvent(ScreenEvent.ContentEvent.InitWithCn(consignmentNumber))
    }
    LaunchedEffect(viewModel) {
        // Effects are routed by type; for example, ToSubmitCustomerOtp with statusCode 5 navigates
        // to the CustomerOtpScreen route plus "/5", and effect types not listed are ignored.
        viewModel.readOnlyEffects.collect { effect ->
            when (effect) {
                is ScreenEffect.UiEffect.ShowSnackBarMessage -> actions.showSnackBar(
                    effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick
                )
                is ScreenEffect.ConsignmentEffect.ShowSnackBar -> actions.showSnackBar(
                    effect.message, effect.snackBarType, effect.actionLabel, effect.onActionClick
                )
                is ScreenEffect.UiEffect.ShowDialog -> actions.showSnackBar(effect.message)
                is ScreenEffect.UiEffect.ShowSignatureDialog -> {
                    // The effect carries both the status and the visibility, so a single effect
                    // can open the sheet for a status or close it again.
                    sheetAction.value = effect.submittedStatus
                    sheetVisible.value = effect.dialogVisible
                }
                is ScreenEffect.UiEffect.NavigationEffect.ToSubmitNotDeliveryStatus ->
                    onNavigate(Screen.SubmitNotDeliveryScreen.route)
                is ScreenEffect.UiEffect.NavigationEffect.ToSubmitCustomerOtp ->
                    onNavigate(Screen.CustomerOtpScreen.route + "/" + effect.statusCode)
                is ScreenEffect.UiEffect.NavigationEffect.BackToMainScreen,
                is ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen ->
                    onNavigate(Screen.ConsignmentsListScreen.route)
                else -> Unit
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        showConsignmentDetail(state.connection, viewModel)
        // The bar shows only while a status update is running, just below the consignment header.
        if (state.staticUpdateStatusState.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // weight(1f) gives the list the height left over in the column, so it scrolls on its own
        // and the status buttons below stay on screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = PhotoListContentBuilder(state.connection, viewModel)
        )
        // The status buttons appear only once a consignment number has been loaded; until then
        // NullResultLambda shows its note instead.
        if (state.connection.consignmentNo.isNotEmpty()) {
            SheetContent(viewModel)
        }
    }

    if (sheetVisible.value) {
        // Dismissing only hides the sheet; sheetAction keeps the last status until the next
        // ShowSignatureDialog effect.
        ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }) {
            // The sheet content is built from the same pictures list and state holders, then
            // applied with the sheet's own scope.
            LocaleAwareSheetContent(
                viewModel.bitmapList, viewModel, sheetAction.value, sheetVisible, sheetDismissed
            )(this)
        }
    }
}

/** First list item: the expandable consignment information (parties, times, payment). */
@Composable
fun ListHeaderItem(con: ConModel, viewModel: ConsignmentDetailViewModel) {
    ConsignmentDetailsComposables.consignmentDetails(consignment = con, detailVm = viewModel)
}

/** Second list item: the expandable list of the consignment's items. */
@Composable
fun ListFooterItem(con: ConModel, viewModel: ConsignmentDetailViewModel) {
    Spacer(modifier = Modifier.height(8.dp))
    // Only the consignment goes to the items section; it does not get the view model.
    ConsignmentSection.consignmentContent(con)
}

/** Last list item: a note while no consignment is shown (not loaded yet, or not found). */
@Composable
fun NullResultLambda(con: ConModel) {
    // Once a consignment number is present, this item draws nothing.
    if (con.consignmentNo.isEmpty()) {
        Text(
            text = stringResource(R.string.consignmentNotFound),
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * The status form inside an expandable area: shown while [expanded] and a status is chosen;
 * [onDismiss] closes it.
 */
@Composable
fun DetailContent(
    viewModel: ConsignmentDetailViewModel,
    item: ConModel,
    expanded: Boolean,
    statusAction: ConsignmentDetailViewModel.StatusAction?,
    onDismiss: () -> Unit
) {
    // All three conditions must hold; the null check also lets statusAction pass as non-null
    // below.
    if (expanded && statusAction != null && item.consignmentNo.isNotEmpty()) {
        StatusAttachmentForm(viewModel.bitmapList, viewModel, statusAction, onDismiss)
    }
}

/**
 * The sheet body for [statusAction]: pictures, the receiver's name and signature, and submit.
 * Submitting or dismissing hides the sheet ([isVisible]) and records the dismissal.
 */
@Composable
fun ConsignmentDetailContent(
    pictures: SnapshotStateList<Bitmap>,
    viewModel: ConsignmentDetailViewModel,
    statusAction: ConsignmentDetailViewModel.StatusAction?,
    isVisible: MutableState<Boolean>,
    onDismissState: MutableState<Boolean>
) {
    // Nothing is drawn while no status is chosen, even if the sheet is open.
    if (statusAction == null) return
    // Finishing the form hides the sheet and records that it was dismissed.
    StatusAttachmentForm(pictures, viewModel, statusAction) {
        isVisible.value = false
        onDismissState.value = true
    }
}

/**
 * Shared by the sheet and the expandable area. The receiver name and signature are remembered
 * here, so they start empty each time the form enters composition.
 */
@Composable
private fun StatusAttachmentForm(
    pictures: SnapshotStateList<Bitmap>,
    viewModel: ConsignmentDetailViewModel,
    statusAction: ConsignmentDetailViewModel.StatusAction,
    onDone: () -> Unit
) {
    val context = LocalContext.current
    val receiverName = remember { mutableStateOf("") }
    // ReceiverSection records the signature strokes into this list as points.
    val signature = remember { mutableStateListOf<Offset>() }
    // The scroll lets the fixed 200 dp and 220 dp blocks and the button fit on short screens.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        // No camera callback is passed, so the panel gets no camera source. A removal arrives as
        // an index and is turned into the bitmap itself; an index that is out of range is ignored.
        AttachmentsPanel(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            pictureBoxModifier = Modifier.padding(4.dp).height(145.dp),
            picturesList = pictures,
            onAddPicture = null,
            onSelectedPicture = { picture ->
                viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureSelected(context, picture))
            },
            onRemovePicture = { index ->
                pictures.getOrNull(index)?.let { viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureDeleted(it)) }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        ReceiverSection(
            modifier = Modifier.fillMaxWidth().height(220.dp),
            customerName = receiverName,
            list = signature
        )
        Spacer(modifier = Modifier.height(16.dp))
        // SubmitAction is built on each click from the current status, signature and name, then
        // invoked at once. onDone runs as soon as that call returns.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                SubmitAction(viewModel, statusAction, signature, receiverName)()
                onDone()
            }
        ) {
            Text(text = stringResource(R.string.submitStatus))
        }
    }
}
