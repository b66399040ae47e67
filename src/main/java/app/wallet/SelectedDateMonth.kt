package app.wallet

import app.calendar.PersianMonth
import app.di2.SelectedDate

/** The wallet screen's name for the month of a picked date. */
val SelectedDate.month: PersianMonth get() = monthOfYear
