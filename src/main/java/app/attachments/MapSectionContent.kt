/*
 * Builds the status and picture actions panel inside an animated visibility block and routes every
 * user callback to a view model event. The status list, the final flag and the connection flag are
 * read from the view model's current state during composition. Picture changes flow back to the
 * view model as selected or deleted events.
 */
package app.attachments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.screens.PictureActions
import app.screens.StatusUpdateInfo
import app.status.StatusActions
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEvent

internal class MapSectionContent(
    val viewModel:ConsignmentDetailViewModel,
    val tempRef:kotlin.jvm.internal.Ref.ObjectRef<Any?>
) : @Composable (AnimatedVisibilityScope.() -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The context is captured during composition because the picture callbacks run later,
        // outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        // Selecting a picture and showing a picture post the same picture-selected event, so the
        // view model handles both in the same way.
        StatusActions(
            statusUpdateInfo = StatusUpdateInfo(
                statusListModel = viewModel.state.value.fetchStatusStateListState.statusList,
                updateStatusLoading = viewModel.state.value.fetchStatusStateListState.statusList,
                onUpdateStatus = {
                    viewModel.onEvent(ScreenEvent.StatusEvent.OnUpdateStatus(it))
                },
                onSubmit = {
                }
            ),
            pictures = PictureActions(
                pictures = viewModel.pictures,
                onPictureSelected = {
                    viewModel.onEvent(
                        ScreenEvent.ContentEvent.OnPictureSelected(
                            context = context,
                            selectedPic = it
                        )
                    )
                },
                onPictureDeleted = {
                    viewModel.onEvent(
                        ScreenEvent.ContentEvent.OnPictureDeleted(
                            it
                        )
                    )
                },
                onShowPicture = {
                    viewModel.onEvent(
                        ScreenEvent.ContentEvent.OnPictureSelected(
                            context = context,
                            selectedPic = it
                        )
                    )
                }
            ),
            isFinal = viewModel.state.value.staticUpdateStatusState.isFinal,
            isConnected = viewModel.state.value.connection.connectionValue,
            imageUploadListener = {
                tempRef
            },
            bitmapCapturedListener = {
                tempRef
            }
        )
    }
}
