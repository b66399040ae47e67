/*
 * Turns one TransactionModel into a card. It rewrites the model's slash-separated Persian date as
 * a long-form date in the Persian calendar and appends any time of day found after a space or a T.
 * It also resolves the status key to a WalletStatus and builds the badge gradient. All of this
 * goes to TransactionCardContent inside a fixed-height light grey Card.
 */
@file:JvmName("TransactionItemKt")

package app.ui.compose

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.ULocale
import app.wallet.state.WalletStatus
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import ui.theme.TransactionGradientStart
import app.model.transactions.TransactionModel

@Composable
fun TransactionItem(model: TransactionModel, modifier: Modifier = Modifier) {
    val raw = model.date  // e.g., "1404/04/22" or "1404/04/22 14:33"

    // Parse Persian date
    val parts = raw.substringBefore(' ')
        .substringBefore('T')
        .split("/")
    // Only a date with exactly three slash-separated parts is reformatted; anything else, or any
    // part that is not a number, is shown as the raw string. For "1404/04/22 14:33", the text
    // before the space splits into 1404, 04 and 22, and the month becomes index 3.
    val displayDate = if (parts.size == 3) {
        val year = parts[0].toIntOrNull()
        val month = parts[1].toIntOrNull()?.minus(1) // ICU month index starts at 0
        val day = parts[2].toIntOrNull()

        if (year != null && month != null && day != null) {
            // Persian Locale
            val persianLocale = ULocale("fa_IR@calendar=persian")
            // The calendar starts from the current instant, and only its year, month and day are
            // replaced; the pattern below prints none of the time fields.
            val calendar = Calendar.getInstance(persianLocale).apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }

            // The pattern gives the weekday name, day, month name and year, using the fa_IR
            // locale's names.
            val formatter = SimpleDateFormat("EEEE d MMMM yyyy", persianLocale)
            formatter.format(calendar)
        } else raw
    } else raw

    // Optionally append time (if present)
    val timePart = when {
        // The empty default means a string without a space yields no time here; "1404/04/22 14:33"
        // yields "14:33", so the final text is the formatted date, " | " and the time.
        raw.substringAfter(' ', "").contains(":") -> raw.substringAfter(' ').trim()
        raw.substringAfter('T', "").contains(":") -> raw.substringAfter('T').trim()
        else -> ""
    }

    // Final display text (Persian date + optional time)
    val finalDate = if (timePart.isNotBlank()) "$displayDate | $timePart" else displayDate

    // A status key that matches no WalletStatus falls back to UNKNOWN.
    val statusType = WalletStatus.values().find { it.key == model.status }
        ?: WalletStatus.UNKNOWN

    val customGradient = Brush.horizontalGradient(
        listOf(
            TransactionGradientStart, MaterialTheme.colorScheme.primary
        )
    )

    // The padding comes after the 90dp height, so the visible card is 82dp tall, with a 4dp gap
    // above and below inside that height.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(vertical = 4.dp),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F7F7)
        )
    ) {
        TransactionCardContent(customGradient, model, finalDate, statusType)
    }
}
