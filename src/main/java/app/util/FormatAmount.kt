package app.util

import app.util2.formatWithGrouping

/** An amount of rials as digits in groups of three, e.g. "1250000" -> "1,250,000". */
fun formatAmount(amount: String): String = formatWithGrouping(amount)
