package ui.theme

import androidx.compose.ui.graphics.Color

/** Named colours the screens use, built on the app palette (primary 0xFFD1AA66, accent 0xFF00677E). */
object AppColors {
    val primary = Color(0xFFD1AA66)
    val accent = Color(0xFF00677E)
    /** The wallet screen's names for the main text colour and the divider. */
    val TextPrimary = Color(0xFF191C1D)
    @get:JvmName("getWalletDivider")
    val Divider = Color(0xFFE0E0E0)
    val background = Color(0xFFFFFFFF)
    val screenBackground = Color(0xFFF7F7F7)
    val surface = Color(0xFFFFFFFF)
    val cardBackground = Color(0xFFFFFFFF)
    val fieldBackground = Color(0xFFF2F2F2)
    val identifiersBackground = Color(0xFFF5EFE3)
    val primaryText = Color(0xFF191C1D)
    val secondaryText = Color(0xFF40484C)
    val titleColor = Color(0xFF191C1D)
    val labelText = Color(0xFF70787C)
    val valueText = Color(0xFF191C1D)
    val detailText = Color(0xFF40484C)
    val contactName = Color(0xFF191C1D)
    val destinationLabel = Color(0xFF70787C)
    val warningText = Color(0xFFB3261E)
    val tabTextColor = Color(0xFF40484C)
    val gray = Color(0xFF9E9E9E)
    val iconTint = Color(0xFF40484C)
    val divider = Color(0xFFE0E0E0)
    val dividerColor = Color(0xFFE0E0E0)
    val borderColor = Color(0xFFC0C8CC)
    val actionButtonBackground = Color(0xFFF5EFE3)
    val actionButtonIcon = Color(0xFFD1AA66)
    val onTime = Color(0xFF2E7D32)
    val returned = Color(0xFF1565C0)
    val delayed = Color(0xFFEF6C00)
    val cancelled = Color(0xFFC62828)
    val dateText = Color(0xFF191C1D)
    val dayText = Color(0xFF191C1D)
    val weekdayText = Color(0xFF70787C)
    val dayBackground = Color(0xFFFFFFFF)
    val selectedDayBackground = Color(0xFFD1AA66)
    val intervalHighlight = Color(0x33D1AA66)
    val holidayText = Color(0xFFC62828)
    val holidayBackground = Color(0xFFFDECEA)
}

/** Typed text in a focused input field. */
val DarkTextColor = AppColors.primaryText

/** Text and borders of unfocused input fields. */
val GrayColor = AppColors.gray

/** The accent (cursor) colour. */
val AccentColor = AppColors.accent
