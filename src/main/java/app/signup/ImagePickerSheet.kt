/*
 * Builds the content of a ColumnScope sheet for choosing where an attachment image comes from. Its
 * title names the attachment type currently held in state.value.showMethodDialog. Two 80dp images
 * for camera and gallery each dispatch their own SignUpEvent when tapped; the sheet itself keeps
 * no selection and does not decide what happens after the tap.
 */
package app.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.AppImage
import app.ui.components.AppText
import app.theme.AppTextStyle
import veldetra.app.driver.R

fun ImagePickerSheet(viewModel: SignUpViewModel): @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 30.dp, start = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val state =
            viewModel.state

        AppText(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(
                id = when (state.value.showMethodDialog) {
                    // Because the when is used as an expression, it must cover every
                    // AttachmentType plus null. Adding a new type fails to compile until it gets a
                    // title here.
                    AttachmentType.BIRTH_CERTIFICATE -> R.string.birth_certificate
                    AttachmentType.NATIONAL_CARD -> R.string.national_card
                    AttachmentType.DRIVERS_LICENSE -> R.string.driversLicense
                    AttachmentType.VEHICLE_REGISTRATION -> R.string.motorcyvleCard
                    // Resource id 0 is not a valid string resource, so the sheet relies on
                    // showMethodDialog being non-null while it is composed.
                    null -> 0
                }
            ),
            style = AppTextStyle.copy(fontSize = 20.sp)
        )

        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {

            // The click handler sits on the image modifier itself, so the tap target is exactly
            // the 80dp image.
            AppImage(
                R.drawable.camera,
                Modifier
                    .size(80.dp)
                    .clickable { viewModel.dispatch(SignUpEvent.OnCameraClicked) })

            // The gallery option mirrors the camera one and differs only in its icon and the event
            // it dispatches.
            AppImage(
                R.drawable.gallery_ic,
                Modifier
                    .size(80.dp)
                    .clickable { viewModel.dispatch(SignUpEvent.OnGalleryClicked) })

        }

    }
}
