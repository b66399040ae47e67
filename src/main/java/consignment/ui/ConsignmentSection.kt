/*
 * Draws a consignment's item list as a card that starts collapsed and opens when tapped. The
 * header row shows a caption, an item-count badge and an expand arrow. When open, each item is
 * drawn by ItemDetailRow.itemDetailContent with a divider below it. The open or closed state is
 * kept in saveable state inside the composable.
 */
package consignment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.attachments.ExpandArrow
import app.attachments.paddedModifier
import app.consignment.model.ConModel
import app.ui.components.styledText
import ui.theme.AppColors
import ui.theme.AppTypography
import veldetra.app.driver.R

/** Expandable list of a consignment's items, with a header showing the item count. */
object ConsignmentSection {
    @Composable
    fun consignmentContent(consignment: ConModel) {
        // A null item list is treated as empty, so the badge shows 0 and no rows appear when
        // opened.
        val items = consignment.itemDetail.orEmpty()
        // rememberSaveable keeps the flag across recomposition and saved-state restoration, so the
        // section does not collapse again on its own.
        val isExpanded = rememberSaveable { mutableStateOf(false) }

        Column(
            modifier = paddedModifier.clickable(enabled = !isExpanded.value) {
                isExpanded.value = !isExpanded.value
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                styledText(
                    text = stringResource(R.string.consignmentItems),
                    modifier = Modifier.padding(start = 17.dp, top = 18.dp, bottom = 18.dp),
                    style = AppTypography.captionTextStyle,
                )
                // The weighted spacer takes all free width, which pushes the badge and arrow to
                // the end of the header.
                Spacer(modifier = Modifier.weight(1f))

                // Item count badge
                Box(
                    modifier = Modifier
                        .padding(vertical = 18.dp)
                        .background(AppColors.background, RoundedCornerShape(12))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count is the size of the list, not a sum of quantities; for example,
                    // three items show "3" followed by the suffix string.
                    styledText(
                        text = "${items.size} ${stringResource(R.string.consignmentItemSuffix)}",
                        style = AppTypography.bodyTextStyle.copy(color = AppColors.secondaryText, fontSize = 12.sp),
                    )
                }
                // The arrow gets the same state object that controls whether the rows are shown.
                ExpandArrow(isExpanded)
            }

            if (isExpanded.value) {
                // A divider follows every row, including the last.
                items.forEach { item ->
                    ItemDetailRow.itemDetailContent(itemDetail = item)
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth().height(1.dp),
                        color = AppColors.divider,
                    )
                }
            }
        }
    }
}
