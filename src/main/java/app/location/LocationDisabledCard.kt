/*
 * Draws a white column holding a location icon, a warning line in the warning colour and a small
 * settings button, with gaps of 15, 30 and 10 dp between them. It is exposed as a composable
 * lambda with a ColumnScope receiver, so callers place it inside their own Column content.
 */
package app.location

import actions.ContextAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Button
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import ui.theme.AppTypography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import veldetra.app.driver.R
import androidx.compose.foundation.layout.Arrangement
import ui.theme.AppColors

/**
 * The ColumnScope receiver means this can only be invoked from within a column's content block,
 * even though it lays out its own inner Column.
 */
val LocationDisabledCard: @Composable ColumnScope.() -> Unit = {

    // Column layout for vertical arrangement
    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Spacer above the image
        Spacer(Modifier.height(15.dp))

        // Location disabled image
        ResourceIcon(
            id = R.drawable.location_permission_icon,
            modifier = Modifier.size(90.dp)
        )

        // Spacer for space between the image and the text
        Spacer(Modifier.height(30.dp))

        // Warning text about location being disabled
        styledText(
            text = stringResource(R.string.locationDisabledWarning),
            style = AppTypography.bodyTextStyle.copy(color = AppColors.warningText)
        )

        // Spacer for space between the text and the button
        Spacer(Modifier.height(10.dp))

        // Settings button
        val context = LocalContext.current
        // Keying remember on the context builds the ContextAction once per context, so
        // recompositions reuse the same click handler, which gets the argument 1 as given.
        Button(
            modifier = Modifier,
            onClick = remember(context) { ContextAction(context, 1) },
            text = stringResource(R.string.setting),
            height = 35.dp,
            fontSize = 12.sp
        )
    }
}
