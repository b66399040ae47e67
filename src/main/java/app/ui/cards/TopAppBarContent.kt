/*
 * Fills an app bar's actions slot with an empty 48dp square, taking the room an icon button would.
 */
package app.ui.cards

import androidx.compose.foundation.layout.RowScope

import androidx.compose.foundation.layout.Spacer

import androidx.compose.foundation.layout.size

import androidx.compose.runtime.Composable

import androidx.compose.ui.Modifier

import androidx.compose.ui.unit.dp

@Composable
fun RowScope.TopAppBarActions() {
    Spacer(modifier = Modifier.size(48.dp))
}
