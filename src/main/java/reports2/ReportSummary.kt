/*
 * Maps a date range to the day-filter button it matches and draws the report's five counts for the
 * chosen range. DateFilterInitializer compares the range with getDates and getPreviousDates.
 * ReportSummary reads the State's value, so it redraws when the report changes, and hands each
 * count to ReportCountRow with its title, colour and icon.
 */
package reports2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.sameRange
import app.calendar.getDates
import app.calendar.getPreviousDates
import app.di2.ReportState
import app.di2.SelectedDate
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import ui.theme.AppColors
import ui.theme.AppTypography
import veldetra.app.driver.R

/** Which day button a range matches: today before yesterday, anything else none. */
fun DateFilterInitializer(range: Pair<SelectedDate, SelectedDate>): DateFilter = when {
    // Today is checked first, so a range that matched both would pick Today.
    sameRange(range, getDates()) -> DateFilter.TodayFilter.INSTANCE
    sameRange(range, getPreviousDates()) -> DateFilter.YesterdayFilter.INSTANCE
    else -> DateFilter.NoneFilter.INSTANCE
}

/** The report's counts for the chosen range: total, then on time, returned, delayed, cancelled. */
@Composable
fun ReportSummary(state: State<ReportState>) {
    // Counts are strings and are shown exactly as given.
    val reports = state.value.reports
    // spacedBy puts 8 dp only between rows, not before the first or after the last.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ReportCountRow(R.string.consignments, reports.total, AppColors.accent, R.drawable.reports_ic)
        ReportCountRow(R.string.reportOnTimeConType, reports.onTime, AppColors.onTime, R.drawable.on_time_con_ic)
        ReportCountRow(R.string.reportReturnedConType, reports.returned, AppColors.returned, R.drawable.return_con_ic)
        ReportCountRow(R.string.reportDelayedConType, reports.delay, AppColors.delayed, R.drawable.delayed_con_ic)
        ReportCountRow(R.string.reportCancelledConType, reports.cancelled, AppColors.cancelled, R.drawable.cancel_con_ic)
    }
}

/**
 * One row: a tinted icon, the title, then the count at the row's far end in the same colour as the
 * icon.
 */
@Composable
private fun ReportCountRow(@StringRes title: Int, count: String, color: Color, @DrawableRes icon: Int) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ResourceIcon(icon, modifier = Modifier.size(20.dp), tint = color)
        Spacer(Modifier.width(8.dp))
        // Caption style with its size set to 14 sp, the same size as the count.
        styledText(text = stringResource(title), style = AppTypography.captionTextStyle.copy(fontSize = 14.sp))
        // The weighted spacer takes all free width, pushing the count to the end side, which is
        // the left in a right-to-left layout.
        Spacer(Modifier.weight(1f))
        styledText(text = count, style = AppTypography.bodyTextStyle.copy(color = color, fontSize = 14.sp))
    }
}
