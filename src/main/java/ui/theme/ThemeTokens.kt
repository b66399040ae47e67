package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// Single-use colours and styles that screens import by name from ui.theme.

/** Borders of outlined fields and boxes. */
val OutlineColor = AppColors.borderColor

/** Fill of input surfaces. */
val SurfaceColor = AppColors.fieldBackground

/** Left end of a transaction card's gradient (the right end is the primary colour). */
val TransactionGradientStart = Color(0xFFF5EFE3)

/** Background of a page number that is not the current page. */
val PageItemBackground = AppColors.fieldBackground

/** Tint of plain icons. */
val IconColor = AppColors.iconTint

/** Text and border of a cancel button. */
val CancelTextColor = AppColors.secondaryText
val CancelBorderColor = AppColors.borderColor

/** The expand arrow's tint and its circle. */
val ArrowTint = AppColors.primary
val ArrowBackground = AppColors.actionButtonBackground

/** Labels above fields. */
val LabelTextStyle: TextStyle get() = AppTypography.captionTextStyle.copy(color = AppColors.labelText, fontSize = 12.sp)
