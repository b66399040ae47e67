/*
 * Stacks a title, a full-width AppTextField and an optional error caption in a column. The field's
 * value and its changes pass straight through to AppTextField, and this composable keeps no state
 * of its own.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.title.TitleText
import ui.theme.AppTypography.captionTextStyle

@Composable
fun TitledTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String,
    text: String,
    maxLines: Int = 30,
    minLines: Int = 1,
    onValueChange: ((String) -> Unit),
    active: Boolean = false,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    isError: Boolean = true,
    supportingText: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    spacing: Float = 0f
) {
    Column(
        modifier = modifier
    ) {
        // active is passed as the title's required flag, not as an enabled or focus state.
        TitleText(
            title = title,
            isRequired = active,
            false
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The font size is fixed at 16 sp, and isError, which defaults to true here, is
            // forwarded unchanged.
            AppTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = text,
                onValueChange = onValueChange,
                fontSize = 16.sp,
                maxLines = maxLines,
                singleLine = singleLine,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                trailingIcon = trailingContent,
                isError = isError
            )
        }
        // The caption shows only when supportingText is non-null and non-empty, and it always uses
        // the theme's error colour whatever isError is. This check also lets supportingText be
        // used as non-null below.
        if (!supportingText.isNullOrEmpty()) {
            Spacer(Modifier.height(4.dp))
            AppText(
                text = supportingText,
                style = captionTextStyle.copy(color = MaterialTheme.colorScheme.error)
            )
        }

    }
}
