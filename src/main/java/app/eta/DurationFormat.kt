package app.eta

import android.icu.util.Calendar
import java.util.Locale

/** The calendar's hour, minute and second as "HH:MM:SS" (the ETA countdown text). */
fun Calendar.durationToString(): String =
    String.format(Locale.US, "%02d:%02d:%02d", get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND))
