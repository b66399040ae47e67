package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import ui.theme.AppColors

/** The app colours as a composition local (read with LocalAppColors.current). */
val LocalAppColors = staticCompositionLocalOf { AppColors }
