package app.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * The kind of message a snackbar shows: its card colour, its border colour (which also tints the
 * text and icon) and its icon.
 */
enum class MessageContent(
    val containerColor: Color,
    val border: Color,
    @DrawableRes val icon: Int
) {
    Error(Color(0xFFFDECEA), Color(0xFFD32F2F), android.R.drawable.ic_dialog_alert),
    Success(Color(0xFFEAF6EC), Color(0xFF2E7D32), android.R.drawable.ic_dialog_info)
}
