package ui.theme

import androidx.compose.ui.graphics.Color

// Colours the wallet, messages and date-picker cards name.

/** Left end of the wallet panel's gradient (the right end is the primary colour). */
val GradientStart = TransactionGradientStart

/** Fill of message bubbles and the year/date-range card. */
val CardBackground: Color = AppColors.cardBackground
