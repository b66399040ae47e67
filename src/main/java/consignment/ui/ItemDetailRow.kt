/*
 * Draws one consignment item as a single row: the name on the left and a quantity badge on the
 * right. Both texts use the shared body style with their own color and size.
 */
package consignment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.consignment.model.ItemDetail
import app.ui.components.styledText
import ui.theme.AppColors
import ui.theme.AppTypography

/** One row of a consignment's item list: the item name and its quantity badge. */
object ItemDetailRow {
    @Composable
    fun itemDetailContent(itemDetail: ItemDetail) {
            val nameStyle = AppTypography.bodyTextStyle.copy(color = AppColors.primaryText, fontSize = 14.sp)
            val quantityStyle = AppTypography.bodyTextStyle.copy(color = AppColors.secondaryText, fontSize = 12.sp)
            // The 17dp padding is applied before fillMaxWidth, so it insets all four sides of the
            // row.
            Row(
                modifier = Modifier.padding(17.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all leftover width, so the badge keeps its natural
                // size at the row's end. The name's extra 17dp start padding sits inside the row's
                // own padding.
                styledText(
                    modifier = Modifier.padding(start = 17.dp).weight(1f),
                    text = itemDetail.name,
                    style = nameStyle,
                )
                // RoundedCornerShape with an Int takes a percentage, so the corners are 12% of the
                // badge size. Because the background is set before the padding, the 7dp side
                // padding is filled with the background color.
                Box(
                    modifier = Modifier
                        .background(AppColors.background, RoundedCornerShape(12))
                        .padding(horizontal = 7.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The quantity is shown exactly as stored, with no formatting or unit added.
                    styledText(
                        text = itemDetail.qty,
                        style = quantityStyle,
                    )
                }
            }
    }
}
