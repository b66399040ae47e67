/*
 * Renders the body of a document card in a padded column. It shows an image preview when the
 * document is selected and has a bitmap, otherwise an icon row for its type. A loading caption
 * follows while isLoading is true. Only selected documents go on to show the title, subtitle and
 * check mark row.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.layout.Column

import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.Row

import androidx.compose.foundation.layout.Spacer

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.foundation.layout.height

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.size

import androidx.compose.material.Icon

import androidx.compose.material.MaterialTheme

import androidx.compose.material.icons.Icons

import androidx.compose.material.icons.filled.CheckCircle

import androidx.compose.runtime.Composable

import androidx.compose.ui.Alignment

import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.res.stringResource

import androidx.compose.ui.unit.dp

import app.ui.components.styledText

import app.signup.DocumentUiModel

import ui.theme.AppTypography

import veldetra.app.driver.R

@Composable
fun ColumnScope.CardContent(
    state: DocumentUiModel,
    onRetry: (DocumentUiModel) -> Unit,
    isLoading: Boolean,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Icon/Image display
        if (state.isSelected && state.bitmap != null) {
            // onRetry is passed on only along this branch; the icon row receives just the state.
            BitmapPreview(state, onRetry)
        } else {
            TypeIconRow(state)
        }

        if (isLoading) {
            Spacer(modifier = Modifier.height(10.dp))
            styledText(
                text = stringResource(R.string.loading),
                style = AppTypography.bodyTextStyle.copy(color = MaterialTheme.colors.primary)
            )
        }

        // This returns from the Column lambda, not from the function. For an unselected card the
        // loading caption above still renders, but the spacer, the text block and the check icon
        // are skipped.
        if (!state.isSelected) return@Column

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 24dp icon has no weight, so it is measured first. weight(1f) then gives this
            // text column all the width that remains, which keeps the icon at the row's end at
            // full size.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Title
                styledText(
                    text = state.title,
                    style = AppTypography.titleTextStyle
                )

                // Subtitle
                styledText(
                    text = state.subtitle,
                    style = AppTypography.captionTextStyle.copy(color = MaterialTheme.colors.secondary)
                )
            }

            // A null contentDescription makes accessibility services skip this icon as decoration.
            // Its tint is a fixed colour value rather than one from the theme.
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color(0xFF2E7D32)
            )
        }
    }
}
