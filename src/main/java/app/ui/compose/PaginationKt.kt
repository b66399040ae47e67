/*
 * Draws a centred row of page buttons for a paged list. The page count comes from the item total
 * and the page size, and is then cut down to a short list of labels in which "…" stands for a
 * skipped run of pages. Each numeric label becomes a 32dp rounded box that reports its 1-based
 * page number through onPageSelected, and the current page is filled in the theme primary colour.
 * Ellipsis labels are plain boxes that cannot be clicked. The caller owns currentPage and must
 * pass the new value back in for the highlight to move.
 */
@file:JvmName("PaginationKt")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import ui.theme.AppTypography
import ui.theme.PageItemBackground
import app.ui.components.styledText
import androidx.compose.foundation.layout.Arrangement

@Composable
fun PaginationBar(
    currentPage: Int,
    totalItems: Int,
    pageSize: Int,
    onPageSelected: (Int) -> Unit
) {
    // Ceiling division: 95 items at 10 per page gives (95 + 9) / 10 = 10 pages, and 0 items gives
    // 0.
    val pageCount = (totalItems + pageSize - 1) / pageSize
    // Five pages or fewer are all shown. Above that, the list keeps the first and last page and a
    // window around currentPage: with 10 pages, page 2 gives 1 2 3 4 … 10, page 5 gives 1 … 4 5 6
    // … 10, and page 9 gives 1 … 7 8 9 10.
    val pages: List<String> = if (pageCount <= 5) {
        (1..pageCount).map { it.toString() }
    } else {
        val list = mutableListOf<String>()
        list.add("1")
        if (currentPage > 3) list.add("…") else {
            list.add("2")
            list.add("3")
            list.add("4")
        }
        // The ellipsis maps to null here, so only numeric labels are compared; the three-page
        // window is added only when currentPage lies strictly between 3 and pageCount - 2.
        if (!list.map { it.toIntOrNull() }
                .contains(currentPage) && currentPage > 3 && currentPage < pageCount - 2
        ) {
            list.add((currentPage - 1).toString())
            list.add(currentPage.toString())
            list.add((currentPage + 1).toString())
        }
        if (currentPage < pageCount - 2) list.add("…") else {
            list.add((pageCount - 3).toString())
            list.add((pageCount - 2).toString())
            list.add((pageCount - 1).toString())
        }
        // Guard so the last page is not listed twice.
        if (list.last() != pageCount.toString()) list.add(pageCount.toString())

            // Remove duplicate dots in a row
            val result = mutableListOf<String>()
            // Drops any "…" that directly follows another.
            for (p in list) {
                if(result.isNotEmpty() && result.last() == "…" && p == "…") continue
                result.add(p)
            }
            result
    }

    // With no items nothing is drawn; the label list above is still built, and in that case it is
    // empty.
    if (totalItems == 0) return
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        for (pg in pages) {
            if (pg == "…") {
                Box(
                    modifier = Modifier
                        .width(20.dp)
                        .height(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The -3dp offset shifts the glyph upward inside the 32dp-high box.
                    styledText(
                        modifier = Modifier.offset(y = (-3).dp),
                        text = "…",
                        style = AppTypography.titleTextStyle.copy(color = Color.Gray, fontSize = 18.sp)
                    )
                }
            } else {
                // Every label that is not "…" was produced by Int.toString above, so this parse
                // always succeeds.
                val pgNum = pg.toInt()
                // The current page gets the theme primary fill and white text; every other page
                // gets PageItemBackground and black text.
                val bg = if (pgNum == currentPage) MaterialTheme.colorScheme.primary else PageItemBackground
                Box(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .size(32.dp)
                        .background(bg, shape = RoundedCornerShape(8.dp))
                        .clickable { onPageSelected(pgNum) },
                    contentAlignment = Alignment.Center
                ) {
                    styledText(
                        text = pg,
                        style = AppTypography.titleTextStyle.copy(
                            color = if (pgNum == currentPage) Color.White else Color.Black
                        )
                    )
                }
            }
        }
    }
}
