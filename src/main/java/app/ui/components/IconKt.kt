/*
 * Provides two thin wrappers over the Material3 Icon: one draws an ImageVector with a black
 * default tint, and the other loads a drawable resource through painterResource with a yellow
 * default tint. Both pass an empty string, not null, as contentDescription.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

@Composable
fun VectorIcon(modifier: Modifier = Modifier, vector: ImageVector, tint: Color = Color.Black) {
    Icon(
        modifier = modifier,
        imageVector = vector,
        contentDescription = "",
        tint = tint
    )
}

@Composable
fun ResourceIcon(
    @DrawableRes id: Int,
    modifier: Modifier,
    tint: Color = Color.Yellow
) {
    Icon(
        modifier = modifier,
        painter = painterResource(id = id),
        contentDescription = "",
        tint = tint,
    )
}
