/*
 * Lays out the body of one transaction card as a single row with three parts. First is a round
 * gradient badge with a deposit or withdraw icon. Next is a flexible column with the description
 * and a preformatted date, and last is an end column with the grouped amount in Rial above a
 * StatusChip. It only arranges what it is given: the caller, as TransactionItem does, works out
 * the date text, gradient and status. The date style comes from transactionDateStyle below.
 */
package app.ui.compose

import app.wallet.state.WalletStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veldetra.app.driver.R
import ui.theme.AppTypography
import app.util2.formatWithGrouping
import app.model.transactions.TransactionModel
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.currentComposer

@Composable
fun TransactionCardContent(
    customGradient: Brush,
    transaction: TransactionModel,
    displayDate: String,
    status: WalletStatus
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(50))
                .background(customGradient), contentAlignment = Alignment.Center
        ) {
            // Only type 1 shows the deposit icon; every other type value shows the withdraw icon.
            ResourceIcon(
                if (transaction.type == 1) R.drawable.ic_deposit else R.drawable.ic_withdraw,
                Modifier.size(24.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives this column all the width left after the badge, spacer and amount
        // column, so SpaceBetween keeps the amount at the row's end and the description is held to
        // the space in between.
        Column(
            modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            styledText(
                text = transaction.description,
                style = AppTypography.titleTextStyle.copy(fontSize = 16.sp)
            )

            // The date line is laid out right to left whatever the surrounding layout direction,
            // to match the Persian date text that TransactionItem builds.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                styledText(text = displayDate, style = transactionDateStyle)

            }
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The amount is the transaction value formatted by formatWithGrouping, followed by a
            // space and the R.string.Rial resource.
            styledText(
                text = "${transaction.value.formatWithGrouping()} ${stringResource(id = R.string.Rial)}",
                style = AppTypography.titleTextStyle.copy(fontSize = 16.sp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The chip's colours and label come from the status passed in, so the card shows
            // whatever WalletStatus the caller resolved.
            StatusChip(status)
        }
    }
}

/** The transaction date: the title style in grey at 12sp (TextComposable draws it from Java). */
internal val transactionDateStyle: TextStyle
    get() = AppTypography.titleTextStyle.copy(color = Color(0xFF777777), fontSize = 12.sp)

