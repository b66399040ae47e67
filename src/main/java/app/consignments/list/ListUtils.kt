/*
 * Small helpers for the list screen: a fixed table from code to value, a drawable lookup through
 * AppCompat's resource manager, and a filter over navigation arguments.
 */
package app.consignments.list

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.navigation.NavArgument
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Maps 1 to 0, 2 to 8 and 3 to 99, and any other code throws NullPointerException.
 */
fun mapCodeToValue(i: Int): Int {
    if (i == 1) {
        return 0
    }
    if (i == 2) {
        return  8
    }
    return if (i == 3) {
        99
    } else throw NullPointerException()
}

fun getDrawable(
    context: Context,
    i: Int
): Drawable? {

    return   ResourceManagerInternal.get().getDrawable(context, i)

}

// Keys whose argument has no default value, narrowed down by the predicate.
fun Map<String, NavArgument?>.filterRequiredKeys(predicate: (String) -> Boolean): ArrayList<String> {
    val requiredArguments = LinkedHashMap<String, NavArgument?>()
    for ((key, value) in this) {
        val nullable: Boolean? = if (value != null) false else null
        if (!nullable!! && !value!!.isDefaultValuePresent) {
            requiredArguments[key] = value
        }
    }
    // The LinkedHashMap keeps the keys in the map's iteration order, and the predicate then picks
    // keys into a new ArrayList.
    return requiredArguments.keys.filterTo(ArrayList()) { predicate(it) }
}
