/*
 * Holds one tick's formatted time text and the color to show it in.
 */
package app.eta

import androidx.compose.ui.graphics.Color

data class TimeRemainingToEtaData(
    val remainingTime: String,
    val textColor: Color
)
