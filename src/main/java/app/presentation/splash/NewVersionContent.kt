/*
 * Builds the body of the upgrade dialog that appears on the splash screen. It stacks an icon, a
 * title, a message and a full-width button in a padded column that centers its children. The
 * composable keeps no state of its own. Its only output is the update event the button sends to
 * the splash view model, which decides what happens next.
 */
package app.presentation.splash

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.LocalAppColors
import app.ui.components.Button
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppTypography

@Composable
fun NewVersionContent(splashScreenVm : SplashScreenViewModel){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        ResourceIcon(
            id = R.drawable.ic_shuttle,
            modifier = Modifier.size(64.dp),
            tint = LocalAppColors.current.primary
        )
        Spacer(modifier = Modifier.height(19.dp))
        // The title overrides the column's center alignment so it lines up with the left edge,
        // while the icon above it stays centered.
        styledText(
            modifier = Modifier.align(Alignment.Start),
            text = stringResource(R.string.newAppVersionTitle),
            style = AppTypography.titleTextStyle.copy(color = LocalAppColors.current.primary, fontSize = 13.sp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The message keeps the column's centered placement and is limited to five lines, so a
        // long translation cannot push the button off the dialog.
        styledText(
            text = stringResource(R.string.newAppVersionMessage),
            style = AppTypography.captionTextStyle.copy(fontSize = 13.sp),
            maxLines = 5
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The height is fixed at 40dp and the width fills the padded column, so the button spans
        // the dialog minus the 25dp margins on each side.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            onClick = { splashScreenVm.setEvent(UpdateAppEvent.OnUpdateAppBtnClick.INSTANCE) },
            text = stringResource(R.string.newAppVersionButton)
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}
