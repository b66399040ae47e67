/*
 * A Persian-calendar date with an hour, one end of a report range.
 */
package app.di2

import app.calendar.PersianMonth

data class SelectedDate(
    val year: Int = 1402,
    val monthOfYear: PersianMonth = PersianMonth.FARVARDIN,
    val day: Int = 1,
    val hourOfDay: Int = 1,
)
