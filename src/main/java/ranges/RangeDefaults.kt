package ranges

import app.di2.SelectedDate

/** The range a day-range supplier gives for a kind it does not know: SelectedDate's own defaults. */
object RangeDefaults {
    @JvmField
    val none: Pair<SelectedDate, SelectedDate> = Pair(SelectedDate(), SelectedDate())
}
