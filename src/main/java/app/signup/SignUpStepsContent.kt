/*
 * Draws the sign-up flow. SignUpBody reads the current step from the view model's state and
 * animates to that step's body, built by SignUpStepsContent. It then stacks the camera, the picker
 * sheet and the document preview on top, each only while its state field is non-null. User actions
 * go back to the view model as SignUpEvent values through handleEvent. Camera pictures instead go
 * through capturedDocument, which turns them upright and sends them with setEvent. Every layer
 * reads viewModel.state.value while composing, so a state change recomposes the screen and shows
 * or hides that layer.
 */
package app.signup

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.activity.compose.BackHandler
import androidx.camera.core.ImageProxy
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.camera.ScanMode
import app.camera.BarcodeScannerScreen
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.functions.showInProgress
import app.navigation2.PersonalInfoForm
import app.ui.components.SignUpNeshanMapView
import attachments.renderAttachmentsProgress
import kotlinx.coroutines.flow.emptyFlow

/** The body of one sign-up step, shown inside the steps' AnimatedContent. */
@Composable
internal fun AnimatedContentScope.SignUpStepsContent(viewModel: SignUpViewModel, step: RegistrationStep) {
    // The state is read once here, when the body for this step is composed; the pager further down
    // reads state.value again on its own.
    val state = viewModel.state.value
    when (step) {
        RegistrationStep.PERSONAL_INFO ->
            PersonalInfoForm(state = state, onEvent = viewModel::handleEvent, isLoading = state.isLoading)

        RegistrationStep.ATTACHMENTS ->
            renderAttachmentsProgress(state = state, onEvent = viewModel::handleEvent, isLoading = state.isLoading)

        RegistrationStep.BRANCH_SELECTION -> Column {
            SignUpNeshanMapView(
                // The view model's effects go to the screen's collector; the map takes none.
                effects = emptyFlow(),
                modifier = Modifier.fillMaxWidth().weight(1f),
                viewModel = viewModel,
                onMarkerClick = { branchId ->
                    state.branches.firstOrNull { it.branchId == branchId }?.let {
                        // Marker ids are matched against branchId, and a tap on an id that is not
                        // in branches does nothing.
                        viewModel.handleEvent(SignUpEvent.OnFocusOnLocation(it.location))
                    }
                },
            )
            // The page-count lambda reads the live state rather than the captured snapshot, so the
            // count follows branches that load after the pager state was remembered.
            val pagerState = rememberPagerState { viewModel.state.value.branches.size }
            // DocumentListContent builds a composable lambda, which is run here with this
            // enclosing AnimatedContentScope as its receiver.
            DocumentListContent(pagerState, viewModel).invoke(this@SignUpStepsContent)
        }

        RegistrationStep.WAITING ->
            showInProgress(state = state, onEvent = viewModel::handleEvent)
    }
}

/** Camera picture for the document the camera was opened for, turned upright. */
internal fun capturedDocument(viewModel: SignUpViewModel, image: ImageProxy) {
    // The target document is read before the image is converted; if the camera was closed in the
    // meantime, the picture is built but then dropped.
    val field = viewModel.state.value.cameraActiveFor
    val bitmap = image.toBitmap()
    // The rotation comes from the frame's metadata; for example, with 90 degrees a 640x480 frame
    // becomes a 480x640 bitmap.
    val matrix = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
    val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // The frame is released only after the bitmap has been built from it, which lets the camera
    // deliver its next frame.
    image.close()
    if (field != null) viewModel.setEvent(SignUpEvent.OnDocumentCaptured(field, upright))
}

/**
 * Sign-up screen body: the animated step area, then optional camera, bottom sheet and document
 * preview layers, each read from the view model's current state. (The same layers as the
 * decompiled SignUpContent class, which calls composables with explicit composers and so cannot
 * be compiled from Kotlin.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpBody(
    viewModel: SignUpViewModel,
    snackbarState: SheetState,
    contentPadding: PaddingValues,
) {
            // The State object is kept rather than its value, so each layer below reads the value
            // that is current when it composes.
            val state = viewModel.state
            val currentStep = state.value.step

            // The transition spec is built once and then reused.
            val transitionSpec = remember { AnimatedContentTransition() }
            // AnimatedContent is keyed on the step, and during a transition both the leaving
            // step's body and the entering step's body are composed.
            AnimatedContent(
                currentStep,
                Modifier.padding(contentPadding),
                transitionSpec = { transitionSpec(this) as ContentTransform },
                label = "SignUpSteps",
            ) { step -> SignUpStepsContent(viewModel, step) }

            // The camera is composed after the step area, so it is drawn on top of it.
            val cameraState = state.value.cameraActiveFor
            if (cameraState != null) {
                // The picture goes to the document the camera was opened for.
                BarcodeScannerScreen(
                    Modifier.fillMaxSize(),
                    onCloseScanner = { viewModel.handleEvent(SignUpEvent.OnCloseCamera) },
                    onCaptureBarcode = { },
                    onCaptureImage = { image -> capturedDocument(viewModel, image) },
                    scanMode = ScanMode.PICTURE_CAPTURE,
                    captureEnabled = true,
                )
            }

            // showMethodDialog holds the attachment type the picker sheet is for; the sheet closes
            // through OnCloseMethodDialog.
            val showBottomSheet = state.value.showMethodDialog
            if (showBottomSheet != null) {
                ModalBottomSheet(
                    onDismissRequest = { viewModel.handleEvent(SignUpEvent.OnCloseMethodDialog) },
                    sheetState = snackbarState,
                ) { ImagePickerSheet(viewModel).invoke(this) }
            }

            // previewImageUrl holds an AttachmentType, not a URL.
            val selectedType = state.value.previewImageUrl
            if (selectedType != null) {
                // first() cannot miss here, because documents has one entry for every
                // AttachmentType.
                val selectedItem = state.value.documents.first { it.type == selectedType }

                // While the preview is open, the system back button closes it instead of going
                // back a step.
                BackHandler { viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage) }

                val black = Color.Black
                // zIndex 1 lifts the dimmed overlay above its siblings, and a tap anywhere outside
                // the buttons, which shows no ripple, closes it.
                Box(
                    Modifier.fillMaxSize()
                        .background(black.copy(alpha = 0.85f), RectangleShape)
                        .zIndex(1f)
                        .clickable(remember { MutableInteractionSource() }, null) {
                            viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage)
                        },
                ) {
                    // With no bitmap for the type, only the dim layer and the two buttons are
                    // shown.
                    selectedItem.bitmap?.let {
                        Image(it.asImageBitmap(), null, Modifier.fillMaxWidth().align(Alignment.Center), contentScale = ContentScale.Fit)
                    }
                    // The sizes are kept as floats and turned into dp at each use.
                    val buttonPadding = 32f
                    val buttonSize = 44f
                    val cornerRadius = 8f
                    IconButton(
                        { viewModel.handleEvent(SignUpEvent.OnCloseDocumentImage) },
                        Modifier.align(Alignment.TopStart).padding(buttonPadding.dp).size(buttonSize.dp)
                            .clip(RoundedCornerShape(cornerRadius.dp)).background(black.copy(alpha = 0.5f), RectangleShape),
                    ) { Icon(Icons.Filled.Close, null, tint = Color.White) }
                    // The edit button sends the event that replaces this document's picture.
                    IconButton(
                        { viewModel.handleEvent(SignUpEvent.OnChangeDocumentImageButtonClick) },
                        Modifier.align(Alignment.TopEnd).padding(buttonPadding.dp).size(buttonSize.dp)
                            .clip(RoundedCornerShape(cornerRadius.dp)).background(black.copy(alpha = 0.5f), RectangleShape),
                    ) { Icon(Icons.Filled.Edit, null, tint = Color.White) }
                }
            }
}

/** The sign-up top bar: the current step's title and a back arrow (one step back, or out of the flow). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SignUpTopBar(viewModel: SignUpViewModel) {
    // The title is read from the current step, so it changes together with the animated content.
    androidx.compose.material3.TopAppBar(
        title = { androidx.compose.material3.Text(viewModel.state.value.step.title) },
        navigationIcon = {
            IconButton({ viewModel.handleEvent(SignUpEvent.OnBackPressed) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
