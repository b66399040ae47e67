@file:JvmName("TextStyles")

package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import veldetra.app.driver.R

/** The app's font family: YekanBakh regular, bold and semi-bold. */
val yekanBakhFamily: FontFamily = FontFamily(
    Font(R.font.yekanbakh_regular, FontWeight.Normal),
    Font(R.font.yekanbakh_bold, FontWeight.Bold),
    Font(R.font.yekan_bakh_semi_bold, FontWeight.SemiBold)
)

/** A style that sets only the font family, upright. */
fun familyTextStyle(family: FontFamily): TextStyle = TextStyle(fontStyle = FontStyle.Normal, fontFamily = family)

/** The style plain text gets when a caller names none. */
val DefaultTextStyle: TextStyle get() = AppTypography.bodyTextStyle

/** The style typed text gets in the app's input fields. */
val InputTextStyle: TextStyle get() = AppTypography.bodyTextStyle

/** The style of a field's placeholder text. */
val placeholderTextStyle: TextStyle get() = AppTypography.captionTextStyle
