/*
 * Builds the reports screen: a date-range filter, a summary of unsettled consignments and a report
 * summary, all fed by a ReportViewModel. ReportsScreen draws ReportsContent and forwards the view
 * model's detail-navigation effects to the caller. ReportsContent reads the view model's selected
 * date pair and report state. It shows either a full-screen DateRangePicker or the report column,
 * and it tells the host whether the navigation bar should be visible. User actions go back to the
 * view model: preset day buttons dispatch a date range, the date box opens the calendar, and a
 * pull gesture calls refresh.
 */
package reports2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.DateRangePicker
import veldetra.app.driver.R
import app.ui.components.ResourceIcon
import app.ui.components.VectorIcon
import app.ui.components.styledText
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.di2.ReportState
import app.di2.ReportViewModel
import app.di2.UiEvent.ScreenEvent
import app.di2.SelectedDate
import ui.theme.AppColors
import ui.theme.AppTypography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft

/**
 * Shared by the border and the clip of the day buttons and the date box, so each outline and its
 * clipped fill follow the same 4dp corners.
 */
val cardShape = RoundedCornerShape(4.dp)

@Composable
fun ReportsScreen(
    reportVm: ReportViewModel,
    onShowNavBarInSubComposable: (Boolean) -> Unit,
    onNavigationRequested: (ScreenEvent.Navigation.ScreenEventDetail) -> Unit,
) {
    // The content is drawn first; the effect below only listens and adds no UI.
    ReportsContent(reportVm, onShowNavBarInSubComposable)
    // Forward navigation effects emitted by the view model.
    LaunchedEffect("viewModel_SideEffect") {
        reportVm.readOnlyEffects.onEach {
            // Effects of any other type are dropped here, so only detail navigation reaches the
            // caller.
            if (it is ScreenEvent.Navigation.ScreenEventDetail) onNavigationRequested(it)
        }.collect()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReportsContent(
    reportVm: ReportViewModel,
    onShowNavBarInSubComposable: (Boolean) -> Unit,
) {
    // Both values are State holders. Reading .value inside a composable subscribes that composable
    // to changes, so the holders are passed down and read where they are used.
    val selectedDate = reportVm.uiState
    val state = reportVm.state
    val isRefreshing by remember { mutableStateOf(false) }
    // A pull gesture calls reportVm.refresh(); the indicator is driven by isRefreshing.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { reportVm.refresh() })

    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {
        // The calendar replaces the whole report column rather than overlaying it.
        if (state.value.showCalendar) {
            // This runs on every composition of this branch, not just once, so the host keeps
            // getting told to hide the bar while the calendar is open.
            onShowNavBarInSubComposable(false)
            DateRangePicker(
                data = selectedDate.value,
                dispatchAction = { reportVm.hideCalendar() },
                calendarAction = {
                    reportVm.postEvent(it)
                },
            )
        } else {
            // The navigation bar is shown again on every composition of the report branch.
            onShowNavBarInSubComposable(true)
            Column(modifier = Modifier
                .fillMaxSize()
                .background(color = AppColors.screenBackground, shape = RectangleShape)) {
                Spacer(modifier = Modifier.height(16.dp))
                UnsettledSection(state)
                Spacer(modifier = Modifier.height(16.dp))
                UnsettledHeader()
                Spacer(modifier = Modifier.height(16.dp))
                // Only this inner white column scrolls. The unsettled section and its header above
                // stay fixed.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(color = Color.White, shape = RectangleShape)) {
                    Spacer(modifier = Modifier.height(10.dp))
                    DateFilterSection(
                        selectedDate.value,
                        onBoxClick = { reportVm.dispatch(it) },
                        onDateSectionClick = { reportVm.showCalendar() },
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    ReportSummary(state)
                    Spacer(modifier = Modifier.height(15.dp))
                    ConsignmentHeader()
                }
            }
            // The indicator exists only in the report branch, pinned to the top centre of the
            // outer Box.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * Grey band showing the consignment list title and, next to it, a count followed by the
 * consignment label, both in the accent colour.
 */
@Composable
fun ConsignmentHeader() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(color = AppColors.screenBackground, shape = RectangleShape)) {
        Spacer(modifier = Modifier.height(13.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            styledText(text = stringResource(R.string.allConsignmentListTitle), style = AppTypography.captionTextStyle.copy(fontSize = 14.sp))
            Row {
                val countStyle = AppTypography.bodyTextStyle.copy(color = AppColors.accent, fontSize = 12.sp)
                styledText(text = "20", style = countStyle)
                Spacer(modifier = Modifier.width(3.dp))
                styledText(text = stringResource(R.string.consignment), style = countStyle)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Row with two preset day buttons followed by the date box, which takes the remaining width.
 */
@Composable
fun DateFilterSection(
    selectedDate: Pair<SelectedDate, SelectedDate>,
    onBoxClick: (Pair<SelectedDate, SelectedDate>) -> Unit,
    onDateSectionClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // Keyed on selectedDate, so the DateFilter is recomputed only when a different date pair
        // arrives.
        val selectedDay by remember(selectedDate) {
            derivedStateOf { DateFilterInitializer(selectedDate) }
        }
        DayFilterButtonUi(selectedDay, DateFilterOption.TODAY, onBoxClick)
        Spacer(modifier = Modifier.width(8.dp))
        DayFilterButtonUi(selectedDay, DateFilterOption.YESTERDAY, onBoxClick)
        Spacer(modifier = Modifier.width(8.dp))
        DateSection(selectedDate, { onDateSectionClick() })
    }
}

/**
 * Square 45dp button for one DateFilterOption. It is highlighted when the filter derived from the
 * current dates equals the option's filter, and a click passes the option's dateRange upward.
 */
@Composable
fun DayFilterButtonUi(
    selectedDay: DateFilter,
    specificDayButtonUi: DateFilterOption,
    onBoxClick: (Pair<SelectedDate, SelectedDate>) -> Unit,
) {
    val borderColor = MaterialTheme.colorScheme.primary
    val background =
        if (selectedDay == specificDayButtonUi.filter) AppColors.selectedDayBackground else Color.White
    Box(
        modifier = Modifier
            .size(45.dp)
            .border(1.dp, borderColor, cardShape)
            .clip(cardShape)
            .background(color = background, shape = RectangleShape)
            .clickable { onBoxClick(specificDayButtonUi.dateRange) },
        contentAlignment = Alignment.Center,
    ) {
        styledText(
            text = stringResource(specificDayButtonUi.labelRes),
            style = AppTypography.captionTextStyle.copy(color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        )
    }
}

/**
 * Clickable box showing a calendar icon, a divider and the current range as text. A click only
 * calls dateSectionClick.
 */
@Composable
fun DateSection(selectedDate: Pair<SelectedDate, SelectedDate>, dateSectionClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .border(1.dp, AppColors.gray, cardShape)
            .clip(cardShape)
            .padding(start = 16.dp)
            .clickable { dateSectionClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ResourceIcon(R.drawable.calendar_ic, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 9.dp)
                .width(1.dp)
                .height(20.dp),
            thickness = 1.dp,
            color = AppColors.gray,
        )
        val startDate = selectedDate.first
        val endDate = selectedDate.second
        val startDateName = "${startDate.day} ${startDate.monthOfYear.title}"
        val endDateName = "${endDate.day} ${endDate.monthOfYear.title}"

        // Three cases. If start equals end, the text is one date, such as "3 <month>". If only the
        // days differ within the same month number, the days are joined and the month is written
        // once, such as "3 تا 7 <month>". Otherwise both full dates are joined, such as "28
        // <month1> تا 2 <month2>".
        val dateRangeText =
            if (startDate != endDate) {
                // Only the month numbers are compared here, so two ranges whose months share a
                // number count as the same month.
                if (startDate.monthOfYear.number == endDate.monthOfYear.number) {
                    "${startDate.day} تا ${endDate.day} ${startDate.monthOfYear.title}"
                } else {
                    "$startDateName تا $endDateName"
                }
            } else startDateName
        styledText(text = dateRangeText, style = AppTypography.captionTextStyle.copy(color = AppColors.dateText, fontSize = 14.sp))
    }
}

/**
 * Fixed 77dp white band with a centred grey caption. The padding comes before the background, so
 * the white is inset 16dp on each side.
 */
@Composable
fun UnsettledHeader() {
    Box(
        modifier = Modifier
            .height(77.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(color = Color.White, shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        styledText(
            text = stringResource(R.string.emptyUnsettledConsTitle),
            style = AppTypography.captionTextStyle.copy(color = AppColors.gray, fontSize = 12.sp)
        )
    }
}

/**
 * Shows the unsettled count string from the report state, then the consignment label and a
 * left-arrow icon, all in the primary colour.
 */
@Composable
fun UnsettledCount(state: State<ReportState>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val countStyle = AppTypography.bodyTextStyle.copy(color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
        // The state is read here, so a change to the count recomposes this row.
        styledText(text = state.value.unsettled.count, style = countStyle)
        Spacer(modifier = Modifier.width(3.dp))
        styledText(text = stringResource(R.string.consignment), style = countStyle)
        Spacer(modifier = Modifier.width(8.dp))
        VectorIcon(Modifier.size(18.dp), Icons.Filled.KeyboardArrowLeft, MaterialTheme.colorScheme.primary)
    }
}

/**
 * Title on one side and the unsettled count on the other, spaced evenly across the padded width.
 */
@Composable
fun UnsettledSection(state: State<ReportState>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        styledText(text = stringResource(R.string.unsettledConsTitle), style = AppTypography.captionTextStyle.copy(fontSize = 14.sp))
        UnsettledCount(state)
    }
}
