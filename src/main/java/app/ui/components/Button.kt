/*
 * Wraps the Material 3 button with a fixed height, the shared rounded shape and a loading state,
 * and draws the inner content through ButtonContent. When loading or disabled, the button is faded
 * and its click becomes a remembered no-op, so onClick never runs in that state.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button as MaterialButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * RoundedCornerShape with an Int takes a percentage, so corners are 10 percent of the smaller
 * side: a 50.dp-high button gets 5.dp corners.
 */
val shape=RoundedCornerShape(10)
@Composable
fun Button(
    modifier: Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
    text: String,
    contentColor: Color = Color.White,
    isLoading: Boolean = false,
    height: Dp = 50.dp,
    fontSize: TextUnit = 14.sp,
    border: BorderStroke? = null,
    enabled: Boolean = true,
) {
    // The enabled flag is not forwarded to MaterialButton, so the inactive look comes only from
    // this 0.6 alpha and from the no-op click below.
    val alpha = if (!isLoading && enabled) 1f else 0.6f
    // Clicks are ignored while loading or disabled
    val clickAction = if (!isLoading && enabled) onClick else remember<() -> Unit> { {} }
    // The wrapper lambda is remembered per clickAction, so a new one is made only when the chosen
    // action changes.
    MaterialButton(
        onClick = remember(clickAction) { { clickAction() } },
        modifier = modifier.alpha(alpha).height(height).defaultMinSize(1.dp, 1.dp),
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        border = border
    ) {
        // isLoading goes into ButtonContent's first parameter, where true shows a spinner, and
        // fontSize goes into its last one.
        ButtonContent(isLoading, text, contentColor, fontSize)
    }
}
