/*
 * Draws a small animated checkbox-style box. When checked it is filled with the theme's primary
 * color and shows a check mark; otherwise it is transparent with a light gray border. It keeps no
 * state: a tap calls onCheckedChange with the opposite of checked, and the caller decides whether
 * to apply it. Whether the box is clickable depends on both flags together, and a box that can't
 * be clicked gets a gray wash.
 */
package ui.branch

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The spring has a damping ratio of 0.5, below 1, so it overshoots. Checking briefly swells the
 * box past 1.1x before it settles there, and unchecking dips it below 1x before it returns.
 */
@Composable
fun toggle(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
                // A checked toggle stays clickable even when the flag is set
                val enabledClick = !enabled || checked

                // Animated scale
                val scale by animateFloatAsState(
                    targetValue = if (checked) 1.1f else 1f,
                    animationSpec = spring(dampingRatio = 0.5f),
                    label = "scale"
                )
                // When checked, the same primary color is used for fill and border, so the box
                // reads as one solid rounded square.
                val backgroundColor = if (checked) {
                    androidx.compose.material3.MaterialTheme.colorScheme.primary
                } else {
                    Color.Transparent
                }
                val borderColor = if (checked) {
                    androidx.compose.material3.MaterialTheme.colorScheme.primary
                } else {
                    Color.LightGray.copy(alpha = 0.6f)
                }

                // Worked cases for enabledClick: enabled=false gives true; enabled=true with
                // checked=true gives true, so the box can still be unchecked; enabled=true with
                // checked=false gives false, so it can't be ticked. Scale comes before background
                // and border, so fill and outline grow together.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .scale(scale)
                        .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
                        .border(2.dp, borderColor, RoundedCornerShape(8.dp))
                        .clickable(enabled = enabledClick) { onCheckedChange(!checked) }
                        .then(
                            if (!enabledClick) {
                                // This layer comes after the border in the chain, so it draws over
                                // the transparent fill inside the outline. That dims the empty box
                                // to show it can't be ticked.
                                Modifier.background(Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
                            } else {
                                Modifier
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 15dp check icon is centered in the 20dp box and is drawn only while
                    // checked.
                    if (checked) {
                        val iconTint = if (enabledClick) Color.White else Color.White.copy(alpha = 0.5f)
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = iconTint,
                            modifier = Modifier.size(15.dp)
                        )
                    }
                }
}
