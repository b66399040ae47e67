package app.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veldetra.app.driver.R

/**
 * The app logo in one corner of the given area (its alignment). Only the restart lambda
 * MainActivityContentLambda (kind 1) names it.
 */
@Composable
fun CornerIcon(modifier: Modifier, alignment: Alignment) {
    Box(modifier = modifier, contentAlignment = alignment) {
        Image(painter = painterResource(R.drawable.motojet_logo), contentDescription = null, modifier = Modifier.size(24.dp))
    }
}
