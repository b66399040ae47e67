/*
 * Provides a text composable with shared default style, alignment and line limits.
 */
@file:JvmName("TextComponentsKt")

package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ui.theme.DefaultTextStyle

/**
 * Wraps Material3 Text with soft wrapping off and ellipsis overflow, so a line that is too wide is
 * cut with an ellipsis instead of wrapping. maxLines defaults to unlimited and minLines defaults
 * to 1.
 */
@Composable
@JvmName("styledText")
fun styledText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = DefaultTextStyle,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1
) = Text(
    text = text,
    modifier = modifier,
    textAlign = textAlign,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    maxLines = maxLines,
    minLines = minLines,
    style = style
)
