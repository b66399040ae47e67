/*
 * Row-scoped composable lambda used as a TextButton's content; it shows the sign-up string in the
 * app body text style, recolored to the theme's primary color at 14 sp.
 */
package app.screen.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import veldetra.app.driver.R
import app.ui.components.styledText
import ui.theme.AppTypography

internal val SignUpButtonContent: @Composable RowScope.() -> Unit = {
    val labelText = stringResource(
        R.string.signUp
    )
    styledText(
        text = labelText,
        style = AppTypography.bodyTextStyle.copy(
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp
        ),
    )
}
