/*
 * Lays out a text field's decoration in one row: optional leading content, a middle area that
 * takes all the remaining width, and optional trailing content. The three are spaced 8 dp apart
 * and centred vertically. The middle area stacks a centred placeholder under the inner field
 * supplied by the caller, and the inner field's position follows the alignment code.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.placeholderTextStyle

class DecoratedTextField(
    private val modifier: Modifier,
    private val leadingContent: (@Composable () -> Unit)?,
    private val alignment: Int,
    private val trailingContent: (@Composable () -> Unit)?,
    private val value: String,
    private val showPlaceholder: MutableState<Boolean>,
    private val placeholderColor: Color,
    private val placeholderText: String
) {

    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Null leading or trailing content adds nothing, so the middle box then spans the full
            // row.
            leadingContent?.invoke()

            // weight(1f) gives this box whatever width the leading and trailing content leave.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The placeholder appears only while value is empty and showPlaceholder holds
                // false; it is drawn first, so the inner field renders on top of it.
                if (value.isEmpty() && !showPlaceholder.value) {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = placeholderText,
                        style = placeholderTextStyle.copy(color = placeholderColor),
                        textAlign = TextAlign.Center
                    )
                }
                // Text alignment value: 5 = start, 6 = end, anything else centers the field
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = when (alignment) {
                        5 -> Alignment.TopStart
                        6 -> Alignment.TopEnd
                        else -> Alignment.Center
                    }
                ) {
                    innerTextField()
                }
            }

            trailingContent?.invoke()
        }
    }
}
