package app.consignment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import veldetra.app.driver.R

/** The captions that head the groups of the consignment information: icon and text. */
enum class SummaryItem(@DrawableRes val icon: Int, @StringRes val label: Int) {
    DESTINATION(R.drawable.ic_shuttle, R.string.destination),
    TIME(R.drawable.calendar_ic, R.string.summaryTime),
    PAYMENT(R.drawable.ic_deposit, R.string.summaryPayment)
}
