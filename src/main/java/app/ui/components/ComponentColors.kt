package app.ui.components

import androidx.compose.ui.graphics.Color

/** The pale circle behind the warning icon of ErrorContent. */
val warningCircleColor = Color(0x33D1AA66)
