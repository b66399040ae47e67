@file:JvmName("Sizes")

package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [modifier] sized to [widthDp] x [heightDp] dp (Java cannot build a Dp). */
fun sizeDp(modifier: Modifier, widthDp: Float, heightDp: Float): Modifier = modifier.size(widthDp.dp, heightDp.dp)
