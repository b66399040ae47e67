@file:JvmName("DateRanges")

package app.calendar

import android.icu.util.Calendar
import android.icu.util.ULocale
import app.di2.SelectedDate

private val persianLocale = ULocale("fa_IR@calendar=persian")

private fun persianCalendar(): Calendar = Calendar.getInstance(persianLocale)

private fun Calendar.toSelectedDate() = SelectedDate(
    year = get(Calendar.YEAR),
    monthOfYear = PersianMonth.of(get(Calendar.MONTH) + 1),
    day = get(Calendar.DAY_OF_MONTH),
    hourOfDay = get(Calendar.HOUR_OF_DAY),
)

/** Today as a one-day range; the hour is the current hour. */
fun getDates(): Pair<SelectedDate, SelectedDate> {
    val today = persianCalendar().toSelectedDate()
    return Pair(today, today)
}

/** Yesterday as a one-day range. */
fun getPreviousDates(): Pair<SelectedDate, SelectedDate> {
    val calendar = persianCalendar()
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val yesterday = calendar.toSelectedDate()
    return Pair(yesterday, yesterday)
}

/** Two ranges are the same when they cover the same days; the hour does not count. */
fun sameRange(a: Pair<SelectedDate, SelectedDate>, b: Pair<SelectedDate, SelectedDate>): Boolean =
    a.first.copy(hourOfDay = 0) == b.first.copy(hourOfDay = 0) &&
        a.second.copy(hourOfDay = 0) == b.second.copy(hourOfDay = 0)

/** Milliseconds from the start of [start]'s day to the last millisecond of [end]'s day, device time zone. */
fun toTimeRange(start: SelectedDate, end: SelectedDate): Pair<Long, Long> {
    val from = persianCalendar().apply {
        clear()
        set(start.year, start.monthOfYear.number - 1, start.day, 0, 0, 0)
    }
    val to = persianCalendar().apply {
        clear()
        set(end.year, end.monthOfYear.number - 1, end.day, 0, 0, 0)
        add(Calendar.DAY_OF_MONTH, 1)
    }
    return Pair(from.timeInMillis, to.timeInMillis - 1)
}

/** Today as a one-day range (the day buttons' name for [getDates]). */
fun today(): Pair<SelectedDate, SelectedDate> = getDates()

/** Yesterday as a one-day range (the day buttons' name for [getPreviousDates]). */
fun yesterday(): Pair<SelectedDate, SelectedDate> = getPreviousDates()
