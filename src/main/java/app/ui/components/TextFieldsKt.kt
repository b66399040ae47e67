/*
 * Provides two controlled input composables that share one edit filter. textField builds a bare
 * BasicTextField with its own placeholder and focus tracking, and outlinedTextField wraps
 * Material3 OutlinedTextField. In both, a remembered lambda forwards an edit to the caller only if
 * it passes the length and digit rules. Because the shown text always comes from textState, a
 * dropped edit leaves the field unchanged. outlinedTextField can also swap in a TextTransformer to
 * change how digits are shown.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ui.theme.AccentColor
import ui.theme.DarkTextColor
import ui.theme.GrayColor
import ui.theme.InputTextStyle

/**
 * maxLength has no default, so every caller must set a limit. The default textStyle is built from
 * fontSize and textAlign, which are applied again below.
 */
@Composable
fun textField(
    modifier: Modifier,
    textState: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign,
    textStyle: TextStyle = InputTextStyle.copy(
        fontSize = fontSize,
        textAlign = textAlign,
        textDirection = TextDirection.ContentOrLtr
    ),
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    placeholderText: String = "",
    placeholderColor: Color = Color(0xFF969696),
    maxLines: Int = 1,
    maxLength: Int,
    onlyDigits: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // Passes the new text on only when it fits the length limit and digit rule
    val filteredOnValueChange = remember(maxLength, onlyDigits, onValueChange) {
        { value: String ->
            if (value.length <= maxLength && (!onlyDigits || value.all { it.isDigit() })) {
                // With maxLength 11 and onlyDigits true, "0912" passes, while "09a" and a 12-digit
                // string are dropped. An empty string always passes, because all() is true on
                // empty input, so the field can always be cleared.
                onValueChange(value)
            }
        }
    }
    // Remembered without keys, so the focus flag survives recomposition. onFocusChanged updates
    // it, and only the placeholder check reads it.
    var isFocused by remember { mutableStateOf(false) }

    // fontSize and textAlign are copied over textStyle again, so a caller-supplied textStyle
    // cannot override them.
    BasicTextField(
        value = textState,
        onValueChange = filteredOnValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused },
        readOnly = false,
        textStyle = textStyle.copy(fontSize = fontSize, textAlign = textAlign),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        visualTransformation = VisualTransformation.None,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Leading content sits before the text box in the same vertically centred row.
                leadingContent?.invoke()
                // weight(1f) gives the text box all the width left over after the leading and
                // trailing content.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder is shown only while the field is empty and unfocused
                    if (textState.isEmpty() && !isFocused) {
                        // The placeholder uses the field's textAlign, so it lines up with the text
                        // that will replace it.
                        Text(
                            text = placeholderText,
                            modifier = Modifier.fillMaxWidth(),
                            color = placeholderColor,
                            textAlign = textAlign
                        )
                    }
                    // BasicTextField's decorationBox must call innerTextField exactly once. It is
                    // placed after the placeholder, so it draws on top of it in the Box.
                    innerTextField()
                }
                // Trailing content comes after the weighted box, so it stays at the far end of the
                // row.
                trailingContent?.invoke()
            }
        }
    )
}

/**
 * Unlike textField, maxLength defaults to 20 and textAlign defaults to centre. The default colours
 * keep the border grey whether or not the field has focus.
 */
@Composable
fun outlinedTextField(
    modifier: Modifier,
    textState: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle = InputTextStyle.copy(
        fontSize = fontSize,
        textAlign = textAlign,
        textDirection = TextDirection.ContentOrLtr
    ),
    placeholder: (@Composable () -> Unit)? = null,
    lines: Int = 5,
    maxLines: Int = 1,
    maxLength: Int = 20,
    onlyDigits: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = DarkTextColor,
        unfocusedTextColor = GrayColor,
        focusedBorderColor = GrayColor,
        unfocusedBorderColor = GrayColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        cursorColor = AccentColor
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    formatDigits: Boolean = false,
    shape: Shape = RoundedCornerShape(10),
    enabled: Boolean = true
) {
    // Passes the new text on only when it fits the length limit and digit rule
    val filteredOnValueChange = remember(maxLength, onlyDigits, onValueChange) {
        { value: String ->
            if (value.length <= maxLength && (!onlyDigits || value.all { it.isDigit() })) {
                // With the default maxLength of 20, a 21st character is dropped, and textState
                // keeps its previous value.
                onValueChange(value)
            }
        }
    }
    // TextTransformer is used only when formatDigits and onlyDigits are both true. formatDigits
    // alone falls back to visualTransformation. The transformer is remembered so the same instance
    // is kept across recompositions.
    val transformation = if (formatDigits && onlyDigits) {
        remember { TextTransformer() }
    } else {
        visualTransformation
    }

    // textStyle is merged over InputTextStyle, so any value set in textStyle wins and anything
    // unset falls back to InputTextStyle.
    OutlinedTextField(
        value = textState,
        onValueChange = filteredOnValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = InputTextStyle.merge(textStyle),
        placeholder = placeholder,
        leadingIcon = leadingContent,
        trailingIcon = trailingContent,
        visualTransformation = transformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        shape = shape,
        colors = colors
    )
}
