/*
 * Renders a four-box one-time-code input over a shared, mutable StringBuilder in which a blank
 * character marks an empty box. Each box writes through a DigitReplacer, which edits the buffer in
 * place and passes the whole string to onValueChange. The caller must recompose with the updated
 * buffer for boxes to show new digits. Focus starts on the first box, moves forward after each
 * entry in boxes 0 to 2, and moves back when Backspace is pressed on an empty box. Completion is
 * checked only when the last box's digit changes.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

@Composable
fun OtpDigitRow(
    digits: StringBuilder,
    focused: Boolean,
    focusedColor: Color,
    unfocusedColor: Color,
    emptyColor: Color,
    textColor: Color,
    cursorColor: Color,
    onValueChange: (String) -> Unit,
    onDigitComplete: (String) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // digits must hold at least four characters; with "12  ", boxes 0 and 1 show 1 and 2 and
        // boxes 2 and 3 are empty.
        for (i in 0..3) {
            val focusManager = LocalFocusManager.current
            val focusRequester = remember { FocusRequester() }
            val digit = digits[i].toString()
            val isEmpty = digit.isBlank()

            // When the row is focused, both borders use focusedColor. Otherwise the focused border
            // is unfocusedColor, and the unfocused border is emptyColor for an empty box or
            // unfocusedColor for a filled one. The cursor is transparent, and cursorColor only
            // tints the empty placeholder.
            val color = if (focused) focusedColor else unfocusedColor
            // Empty boxes get their own border colour unless the row is highlighted
            val bgColor = if (focused) focusedColor else if (isEmpty) emptyColor else unfocusedColor
            val textValue = if (isEmpty) "" else digit

            AppTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .weight(1f)
                    .onKeyEvent { event ->
                        if (event.key == Key.Backspace && digit.isBlank() && i > 0) {
                            // The event is consumed and focus moves to the previous box without
                            // clearing it. The digit checked is the one captured at the last
                            // composition. Box 0 never consumes Backspace.
                            focusManager.moveFocus(FocusDirection.Previous)
                            true
                        } else {
                            false
                        }
                    },
                value = textValue,
                onValueChange = remember(digits, i, onValueChange) { DigitReplacer(digits, i, onValueChange) },
                textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                placeholder = { },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = textColor,
                    unfocusedTextColor = textColor,
                    focusedContainerColor = AppColors.fieldBackground,
                    unfocusedContainerColor = AppColors.fieldBackground,
                    cursorColor = Color.Transparent,
                    focusedBorderColor = color,
                    unfocusedBorderColor = bgColor,
                    focusedPlaceholderColor = cursorColor,
                    unfocusedPlaceholderColor = cursorColor
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            // Keyed on Unit, so only the first box asks for focus, and only once, when it enters
            // the composition.
            LaunchedEffect(Unit) {
                if (i == 0) {
                    focusRequester.requestFocus()
                }
            }

            // Keyed on the digit, so this reruns on every change to this box. A box that is
            // already filled when first composed also pushes focus onward.
            LaunchedEffect(digit) {
                if (digit.isNotBlank() && i < 3) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }

            // Only the last box carries the completion check, so edits to earlier boxes never
            // trigger it.
            if (i == 3) {
                LaunchedEffect(digit) {
                    // For a four-character buffer, the trimmed length is 4 only when the first and
                    // last characters are non-blank. "1234" passes; "123 " trims to length 3 and
                    // does not.
                    if (digits.toString().trim().length == 4) {
                        onDigitComplete(digits.toString())
                    }
                }
            }
        }
    }
}
