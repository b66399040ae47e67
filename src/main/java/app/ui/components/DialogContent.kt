/*
 * Lays out a white card with 10 dp rounded corners, holding centred message text above a row of
 * two equal-width buttons, cancel then submit. The two callbacks are passed straight through and
 * the card keeps no state of its own. The only changing input is the confirm flag, which becomes
 * the submit button's isLoading.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppTypography
import veldetra.app.driver.R

/**
 * The body of ConfirmDialog: [text] above a cancel and a submit button; while [confirm] is true the
 * submit button shows its loading state and takes no clicks.
 */
@Composable
fun DialogContent(
    confirm: Boolean,
    text: String,
    onCancelClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    Card(
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The message is centred and set at 14 sp on the body style, and it is passed to
            // AppText with no maxLines.
            AppText(
                text = text,
                style = AppTypography.bodyTextStyle.copy(fontSize = 14.sp),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Cancel is the white button with black text and a 1 dp black border; its
                // arguments are positional, so their order must keep matching the Button
                // parameters.
                Button(
                    Modifier.weight(1f).height(40.dp),
                    Color.White,
                    onCancelClick,
                    stringResource(id = R.string.cancel),
                    Color.Black,
                    false,
                    40.dp,
                    border = BorderStroke(1.dp, Color.Black)
                )
                // Both buttons take weight 1f and a 40 dp height, so they split the row evenly
                // around the 16 dp gap; only submit follows the confirm flag.
                Button(
                    modifier = Modifier.weight(1f).height(40.dp),
                    onClick = onSubmitClick,
                    text = stringResource(id = R.string.submit),
                    isLoading = confirm,
                    height = 40.dp
                )
            }
        }
    }
}
