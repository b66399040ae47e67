/*
 * Provides a shared outlined card modifier and a round arrow button that flips a boolean state
 * owned by the caller.
 */
package app.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.theme.ArrowBackground
import ui.theme.ArrowTint
import ui.theme.OutlineColor
import app.ui.components.VectorIcon

/**
 * The background and the border use the same 4dp rounded shape, so the outline follows the white
 * fill, and padding() with no arguments adds no space.
 */
val paddedModifier = Modifier
    .fillMaxWidth()
    .background(Color.White, RoundedCornerShape(4.dp))
    .border(1.dp, OutlineColor, RoundedCornerShape(4.dp))
    .padding()

@Composable
fun ExpandArrow(showMore: MutableState<Boolean>) {
    // Each tap inverts showMore, so the caller should read the same state to show or hide the
    // extra content.
    Box(
        modifier = Modifier
            .padding(17.dp)
            .size(25.dp)
            .background(ArrowBackground, CircleShape)
            .clickable { showMore.value = !showMore.value },
        contentAlignment = Alignment.Center,
    ) {
        // Points up while expanded to show that tapping collapses the content.
        val arrow = if (showMore.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
        VectorIcon(
            vector = arrow,
            tint = ArrowTint
        )
    }
}
