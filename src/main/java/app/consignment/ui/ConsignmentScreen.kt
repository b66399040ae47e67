/*
 * Lays out the consignment screen as a divider, a tab row and a pager of list pages, with a column
 * overlaid at the bottom left. The tabs and the pager share pagerState, so the selected tab
 * follows the visible page. The shared visibleState switches the overlay: while it is true the
 * animated action panel is shown, and while it is false a floating button is shown instead. The
 * panel's own callbacks set the flag back to false.
 */
package app.consignment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.consignments.list.ConsignmentsListState
import app.consignments.list.ConsignmentsListViewModel
import ui.theme.AppColors
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ConsignmentScreen(
    pagerState: PagerState,
    consListViewModel: ConsignmentsListViewModel,
    consignmentsState: ConsignmentsListState,
    coroutineScope: CoroutineScope,
    visibleState: MutableState<Boolean>
) {
    Column(modifier = Modifier) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = AppColors.dividerColor)
        // The selected tab index is read from the pager's current page on each recomposition.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            ConsignmentTabs(pagerState, coroutineScope)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState, modifier = Modifier,
                count = ConsListTab.values().size
            ) {
                // The page index comes from the pager scope's currentPage rather than from the
                // page lambda argument.
                ConsListBody(consListViewModel, page = currentPage)
            }
            // Aligned to the bottom start of the Box, so the column floats over the pager instead
            // of pushing it aside.
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(10.dp)
                    .align(Alignment.BottomStart)
            ) {
                AnimatedVisibility(
                    visible = visibleState.value,
                    content = AnimatedVisibilityContent(consListViewModel, visibleState)
                )
                if (!visibleState.value) {
                    FloatingActionButton(
                        onClick = remember(consignmentsState) { FabClickAction(consignmentsState, visibleState) },
                        modifier = Modifier.alpha(if (consignmentsState.submitLocationEnable) 1.0f else 0.6f),
                        containerColor = MaterialTheme.colorScheme.primary
                    ) {
                        FabIcon()
                    }
                }
            }
        }
    }
}
