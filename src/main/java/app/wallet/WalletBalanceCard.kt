/*
 * Builds a wallet balance banner as a content lambda for a `ColumnScope`, so nothing is drawn
 * until a caller invokes it inside a `Column`. The banner is one 80 dp gradient row. Its left side
 * stacks a label above the balance and a currency label, and its right side holds a small add
 * button that hands taps to `onClick`.
 */
package app.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppTypography
import app.util2.formatWithGrouping

/**
 * Returns a lambda that captures `brush`, `onClick` and `balance`; a new banner needs a new call
 * with fresh values.
 */
fun WalletBalanceCard(
    brush: Brush,
    onClick: () -> Unit,
    balance: Long
): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(brush)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4 dp top padding shifts the text block slightly below the row's vertical centre.
        Column(
            Modifier
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            styledText(
                text = stringResource(R.string.walletBalance),
                style = AppTypography.bodyTextStyle.copy(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp
                )
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The `Long` is turned into its plain decimal string before `formatWithGrouping`
                // receives it.
                styledText(
                    text = formatWithGrouping(balance.toString()),
                    style = AppTypography.bodyTextStyle.copy(
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 28.sp
                    )
                )
                // Holds the amount and the currency label 6 dp apart on one vertically centred
                // line.
                Spacer(
                    Modifier
                        .width(6.dp)
                )

                styledText(
                    text = stringResource(R.string.Rial),
                    style = AppTypography.bodyTextStyle.copy(
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 18.sp
                    )
                )
            }
        }

        // A fixed 32 by 80 dp size with zero content padding keeps the icon centred in a compact
        // button. The colours invert the banner's, with an `onPrimary` container and `primary`
        // content.
        Button(
            onClick = onClick,
            modifier = Modifier.height(32.dp).width(80.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.onPrimary,
                contentColor = MaterialTheme.colorScheme.primary
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // With a null `contentDescription`, accessibility services get no label for this
            // button.
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
