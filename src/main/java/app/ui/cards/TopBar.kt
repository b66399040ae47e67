/*
 * Builds the screen's top app bar on the theme's surface colour. It holds the title text, which is
 * shown empty when the title is null, and a back arrow button that calls onBackClick. The empty
 * spacer from TopAppBarActions fills the actions slot.
 */
package app.ui.cards

import androidx.compose.material.Icon

import androidx.compose.material.IconButton

import androidx.compose.material.MaterialTheme

import androidx.compose.material.Text

import androidx.compose.material.TopAppBar

import androidx.compose.material.icons.Icons

import androidx.compose.material.icons.automirrored.filled.ArrowBack

import androidx.compose.runtime.Composable

import app.signup.SignUpState

@Composable
fun TopBar(
    state: SignUpState,
    title: String?,
    onBackClick: () -> Unit,
) {

    TopAppBar(
        title = {
            Text(
                text = title.orEmpty(),
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips direction in right-to-left layouts.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = ""
                )
            }
        },
        actions = {
            TopAppBarActions()
        },
        backgroundColor = MaterialTheme.colors.surface,
    )
}
