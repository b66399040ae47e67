package app.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource shown as it is (no tint), e.g. the camera and gallery choices of the photo picker. */
@Composable
fun AppImage(@DrawableRes id: Int, modifier: Modifier = Modifier) =
    Image(painterResource(id), contentDescription = null, modifier = modifier)
