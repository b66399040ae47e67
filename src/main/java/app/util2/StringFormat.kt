package app.util2

/** True when every character is a decimal digit (so also for the empty string, e.g. a cleared field). */
fun String.isAllDigits(): Boolean = all { it in '0'..'9' }

/**
 * Groups the digits of a whole number in threes, e.g. "1234567" -> "1,234,567". Text that is not
 * a plain (optionally negative) digit string is returned unchanged.
 */
fun String.formatWithGrouping(): String {
    val digits = removePrefix("-")
    if (digits.isEmpty() || !digits.isAllDigits()) return this
    val grouped = digits.reversed().chunked(3).joinToString(",").reversed()
    return if (startsWith("-")) "-$grouped" else grouped
}

/** The same grouping, for callers that pass the string. */
@JvmName("formatWithGroupingOf")
fun formatWithGrouping(value: String): String = value.formatWithGrouping()
