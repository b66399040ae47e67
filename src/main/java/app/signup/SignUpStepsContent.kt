package app.signup

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.functions.showInProgress
import app.navigation2.PersonalInfoForm
import app.ui.components.SignUpNeshanMapView
import attachments.renderAttachmentsProgress
import kotlinx.coroutines.flow.emptyFlow

/** The body of one sign-up step, shown inside the steps' AnimatedContent. */
@Composable
internal fun AnimatedContentScope.SignUpStepsContent(viewModel: SignUpViewModel, step: RegistrationStep) {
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
                        viewModel.handleEvent(SignUpEvent.OnFocusOnLocation(it.location))
                    }
                },
            )
            val pagerState = rememberPagerState { viewModel.state.value.branches.size }
            DocumentListContent(pagerState, viewModel).invoke(this@SignUpStepsContent)
        }

        RegistrationStep.WAITING ->
            showInProgress(state = state, onEvent = viewModel::handleEvent)
    }
}

/** Camera picture for the document the camera was opened for, turned upright. */
internal fun capturedDocument(viewModel: SignUpViewModel, image: ImageProxy) {
    val field = viewModel.state.value.cameraActiveFor
    val bitmap = image.toBitmap()
    val matrix = Matrix().apply { postRotate(image.imageInfo.rotationDegrees.toFloat()) }
    val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    image.close()
    if (field != null) viewModel.setEvent(SignUpEvent.OnDocumentCaptured(field, upright))
}
