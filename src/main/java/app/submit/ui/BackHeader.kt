/*
 * Draws a one-row header: a 24 dp back arrow whose click runs the caller's back action, then a
 * title read from a string resource, both centred vertically. One colour argument tints both the
 * arrow and the title, and black is used when the caller leaves it unspecified.
 */
package app.submit.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Page header of the status screens: a back arrow that runs [backNavigation] and the page title.
 */
@Composable
fun BackHeader(
    modifier: Modifier = Modifier,
    @StringRes pageTitleRes: Int,
    color: Color = Color.Unspecified,
    backNavigation: () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the row is asked
    // to span the full width.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Only the 24 dp icon is clickable, not the whole row; the default Color.Unspecified
        // becomes black here and again in the title, so arrow and title always share one tint.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable(onClick = backNavigation),
            tint = if (color == Color.Unspecified) Color.Black else color
        )
        Text(
            text = stringResource(pageTitleRes),
            modifier = Modifier.padding(start = 16.dp),
            color = if (color == Color.Unspecified) Color.Black else color
        )
    }
}
