package app.consignment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.AppText
import veldetra.app.driver.R

/** The label beside the duty switch: on duty when [enabled], off duty otherwise. */
@Composable
fun StatusLabel(enabled: Boolean) {
    AppText(text = stringResource(if (enabled) R.string.onDuty else R.string.offDuty))
}
