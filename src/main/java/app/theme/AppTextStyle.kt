package app.theme

import androidx.compose.ui.text.TextStyle
import ui.theme.AppTypography

/** The app's plain text style (its font at body size), as the sign-up branch and picker texts name it. */
val AppTextStyle: TextStyle get() = AppTypography.bodyTextStyle
