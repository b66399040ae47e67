/*
 * Builds a Persian date-range picker on ICU's Persian calendar. Each month is laid out as rows of
 * seven days, counted from day 1. Start, end and the month shown are remembered under the incoming
 * range, so a new range resets all three. Taps grow or restart the selection, and Submit passes
 * the range on with the hour set to 0.
 */
package app.calendar

import android.icu.util.Calendar
import android.icu.util.ULocale
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di2.SelectedDate
import app.ui.components.Button
import app.ui.toolbar.drawToolbar
import ui.theme.AppColors
import veldetra.app.driver.R

/** Days in a Persian month (29 or 30 for Esfand, by ICU's leap years). */
private fun daysIn(year: Int, month: PersianMonth): Int =
    Calendar.getInstance(ULocale("fa_IR@calendar=persian")).apply {
        // clear() drops the current time's fields, and ICU counts months from 0, hence number - 1.
        clear()
        set(year, month.number - 1, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

/**
 * Packs a date into a sortable integer: 1402, month 7, day 15 gives 14020715. Month and day are
 * both below 100, so the order of keys matches the order of dates.
 */
private fun SelectedDate.key() = year * 10000 + monthOfYear.number * 100 + day

/**
 * A plain Persian date-range picker: one month at a time, the first tap picks the start, a later
 * day the end (an earlier one starts again). Submit hands the range to [calendarAction]; the back
 * arrow calls [dispatchAction]. Stands in for the decompiled CalendarScreen, which stays out of
 * the build.
 */
@Composable
fun DateRangePicker(
    data: Pair<SelectedDate, SelectedDate>,
    dispatchAction: () -> Unit,
    calendarAction: (Pair<SelectedDate, SelectedDate>) -> Unit,
) {
    // The hour is zeroed so that start equals a grid day, which is built with hour 0, when the tap
    // rule compares them.
    var start by remember(data) { mutableStateOf(data.first.copy(hourOfDay = 0)) }
    var end by remember(data) { mutableStateOf(data.second.copy(hourOfDay = 0)) }
    // The picker opens on the month of the range's end.
    var shown by remember(data) { mutableStateOf(data.second.year to data.second.monthOfYear.number) }
    val (year, monthNumber) = shown
    val month = PersianMonth.of(monthNumber)

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        drawToolbar(title = stringResource(R.string.calendarScreenHeader), onBackBtnClick = dispatchAction)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The right arrow steps back a month and wraps across the year: 1402/1 becomes
            // 1401/12.
            IconButton(onClick = { shown = if (monthNumber == 1) (year - 1) to 12 else year to monthNumber - 1 }) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
            Text("${month.title} $year", Modifier.weight(1f))
            // The left arrow steps forward a month: 1402/12 becomes 1403/1.
            IconButton(onClick = { shown = if (monthNumber == 12) (year + 1) to 1 else year to monthNumber + 1 }) {
                Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
            }
        }
        val days = (1..daysIn(year, month)).map { SelectedDate(year, month, it, 0) }
        // Rows are counted from day 1 and do not line up with weekdays.
        days.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                week.forEach { day ->
                    val inRange = day.key() in start.key()..end.key()
                    Box(
                        Modifier.weight(1f).aspectRatio(1f).padding(2.dp)
                            .background(if (inRange) AppColors.selectedDayBackground else AppColors.dayBackground, RoundedCornerShape(4.dp))
                            .clickable {
                                // Starting from a single day 5, tapping 12 sets the range to
                                // 5..12. Tapping 3 then gives 3..3, and from a single 5, tapping 2
                                // gives 2..2. Taps therefore never set an end earlier than the
                                // start.
                                if (start != end || day.key() < start.key()) { start = day; end = day } else end = day
                            },
                        contentAlignment = Alignment.Center,
                    ) { Text(day.day.toString(), color = AppColors.dayText) }
                }
                // The last row is padded with weighted spacers so its cells keep the same width; a
                // 30-day month ends with 2 days and 5 spacers.
                repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        // Pushes Submit to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        Button(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            onClick = { calendarAction(start to end) },
            text = stringResource(R.string.submit),
        )
    }
}
