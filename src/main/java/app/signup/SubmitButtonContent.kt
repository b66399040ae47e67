package app.signup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.ui.components.styledText
import ui.theme.AppTypography

/**
 * A class representing the content of the submit button.
 *
 * It shows the number of selected items against the limit, followed by an arrow icon.
 *
 * @property viewModel The view model holding the selection state.
 */
class SubmitButtonContent(
    private val viewModel: SignUpViewModel,
) {
    // Return the composable lambda that draws the button label and arrow.
    operator fun invoke() =
        @Composable { _: RowScope ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Reads the state value during composition and shows the count against the limit.
                // For example, 2 of 5 selected shows "(2/5)" after the fixed label.
                styledText(
                    text = "\u062b\u0628\u062a (" + viewModel.state.value.selectedBranchIds.size + "/" +
                        viewModel.state.value.branchLimit + ")",
                    style = AppTypography.bodyTextStyle.copy(color = Color.White),
                )
                // The arrow has no content description, so accessibility treats it as decorative
                // and the text carries the meaning.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
}
