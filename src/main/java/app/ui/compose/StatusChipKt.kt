/*
 * Renders a wallet status as a fixed-size pill whose fill, label and text colour all come from the
 * WalletStatus value passed in.
 */
@file:JvmName("StatusChipKt")

package app.ui.compose

import app.wallet.state.WalletStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppTypography
import app.ui.components.styledText

@Composable
fun StatusChip(status: WalletStatus) {
    // Clipping comes before background so the fill takes the rounded shape; RoundedCornerShape(50)
    // is a percentage, so the ends are full semicircles. The padding sits inside the fixed 80 by
    // 26dp size, leaving 56 by 18dp for the text.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50)).background(color = status.backgroundColor)
            .width(80.dp)
            .height(26.dp)
            .padding(horizontal = 12.dp,  vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        styledText(
            text = status.textString,
            style = AppTypography.titleTextStyle.copy(
                color = status.textColor, fontSize = 12.sp
            )
        )
    }
}
