/*
 * Wraps a mutable ArrayList of StatusModel entries as one value.
 */
package app.status

import java.util.ArrayList

data class StatusListModel(
    val list: ArrayList<StatusModel>
)
