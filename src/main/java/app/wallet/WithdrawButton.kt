package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.components.styledText
import ui.theme.AppTypography
import veldetra.app.driver.R

/** Content of the withdraw button. */
fun WithdrawButton(): @Composable RowScope.() -> Unit = {
    styledText(
        text = stringResource(R.string.withdraw),
        style = AppTypography.buttonTextStyle.copy(fontSize = 15.sp),
    )
}
