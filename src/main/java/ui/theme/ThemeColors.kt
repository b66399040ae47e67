package ui.theme

import androidx.compose.ui.graphics.Color

/** Colours some screens read by role: the ETA countdown (running / overdue), image placeholders, primary. */
object ThemeColors {
    val countdownColor = Color(0xFF2E7D32)
    val overdueColor = Color(0xFFD32F2F)
    val imageBackground = Color(0xFFEEEEEE)
    val primary = AppColors.primary
}
