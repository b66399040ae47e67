@file:JvmName("ThemeShapes")

package ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A shape with all four corners rounded by [radiusDp] dp (Java cannot build a Dp). */
fun roundedCorners(radiusDp: Float): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)
