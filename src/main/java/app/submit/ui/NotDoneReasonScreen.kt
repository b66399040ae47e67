/*
 * Lets the driver pick one reason from the status list in the view model's state, attach pictures
 * when that reason asks for them, and send the reason's code as a status event. The chosen reason
 * and the last error message live only in this composable's remembered state, while the view model
 * owns the statuses, the picture list and the request's loading flag. One collector on the view
 * model's effects ends the screen when told to go back to the consignment list and turns snackbar
 * messages into inline error text.
 */
package app.submit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attachments.AttachmentsPanel
import app.status2.StatusModel
import app.ui.components.LottieAnimation
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEffect
import consignment.detail.ScreenEvent
import veldetra.app.driver.R

/**
 * Route submitNotDelivery-screen (J15): the reasons /status_list gave for a failed pickup or
 * delivery ([ConsignmentDetailViewModel.notDoneAction]); the chosen one goes to /update_status
 * through OnStatusSelected, with pictures when the reason requires an attachment. A reply that is
 * not accepted is shown here; an accepted one calls [onDone].
 */
@Composable
fun NotDoneReasonScreen(viewModel: ConsignmentDetailViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The chosen reason starts as null, which keeps the submit button disabled until a row is
    // tapped; remember keeps it across recompositions but not across a recreated activity.
    val selected = remember { mutableStateOf<StatusModel?>(null) }
    val message = remember { mutableStateOf("") }
    // Keyed on the view model, so the collector restarts only when a different view model is
    // passed; every effect other than the two handled cases is ignored.
    LaunchedEffect(viewModel) {
        viewModel.readOnlyEffects.collect { effect ->
            when (effect) {
                is ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen -> onDone()
                is ScreenEffect.UiEffect.ShowSnackBarMessage -> message.value = effect.message
                else -> Unit
            }
        }
    }
    // Read once per composition so the list, the attachment panel and the submit button all judge
    // the same reason.
    val reason = selected.value
    val pictures = viewModel.bitmapList
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Any notDoneAction other than NotPickup, including a delivery action, gets the
        // not-delivered title.
        BackHeader(
            pageTitleRes = if (viewModel.notDoneAction == ConsignmentDetailViewModel.StatusAction.NotPickup)
                R.string.submitNotPickUpTitle else R.string.submitNotDeliveryTitle,
            backNavigation = onBack
        )
        LazyColumn(modifier = Modifier.weight(1f).padding(top = 8.dp)) {
            items(state.fetchStatusStateListState.statuses) { status ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { selected.value = status },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A row is marked when its id equals the chosen reason's id, so the match is
                    // by id rather than by object.
                    RadioButton(selected = reason?.id == status.id, onClick = { selected.value = status })
                    Text(text = status.persianShort)
                }
            }
        }
        // The panel appears only for reasons whose requireAttachment is true, and it takes no add
        // action; removal looks the index up with getOrNull, so an index past the list's end sends
        // no delete event.
        if (reason?.requireAttachment == true) {
            AttachmentsPanel(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                pictureBoxModifier = Modifier.padding(4.dp).height(145.dp),
                picturesList = pictures,
                onAddPicture = null,
                onSelectedPicture = { viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureSelected(context, it)) },
                onRemovePicture = { i -> pictures.getOrNull(i)?.let { viewModel.onEvent(ScreenEvent.ContentEvent.OnPictureDeleted(it)) } }
            )
        }
        // The message stays until a later effect replaces it; choosing another reason does not
        // clear it.
        if (message.value.isNotEmpty()) {
            Text(text = message.value, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(vertical = 8.dp))
        }
        // While the status request is loading, the animation takes the buttons' place, so submit
        // cannot be pressed again until the reply arrives.
        if (state.dynamicUpdateStatusState.isLoading) {
            LottieAnimation(resId = R.raw.loading_balls, modifier = Modifier.fillMaxWidth().height(44.dp))
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Needs a chosen reason and, when that reason requires attachments, at least one
                // picture; for example, a reason with requireAttachment true and an empty picture
                // list leaves the button disabled.
                Button(
                    modifier = Modifier.weight(1f).height(44.dp),
                    enabled = reason != null && (!reason.requireAttachment || pictures.isNotEmpty()),
                    onClick = { reason?.let { viewModel.onEvent(ScreenEvent.StatusEvent.OnStatusSelected(it.code)) } }
                ) { Text(text = stringResource(R.string.submitStatus)) }
                OutlinedButton(modifier = Modifier.weight(1f).height(44.dp), onClick = onBack) {
                    Text(text = stringResource(R.string.cancelStatus))
                }
            }
        }
    }
}
