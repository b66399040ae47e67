package app.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.components.AppText
import app.ui.components.ResourceIcon
import ui.theme.AppTypography
import veldetra.app.driver.R

/**
 * The mock-location warning MainActivity shows once showWarning is set (FakeLocationBroadCast):
 * the card of app/mocklocation/MockLocationCard.kt (kept in its decompiled form, out of the
 * build) as a real composable — white, a top gap, the mock-location icon, a gap, the message. It
 * fills a window of its own that can't be dismissed, so the screens under it can't be used.
 */
@Composable
fun Warning() = Dialog(
    onDismissRequest = {},
    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false),
) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(15.dp))
        ResourceIcon(R.drawable.mock_location, Modifier.size(90.dp))
        Spacer(Modifier.height(30.dp))
        AppText(stringResource(R.string.mockLocationWarningMessage), style = AppTypography.bodyTextStyle)
    }
}
