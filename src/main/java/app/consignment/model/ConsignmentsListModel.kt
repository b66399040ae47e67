/*
 * A list response carrying a code, message, result flag and consignments.
 */
package app.consignment.model

data class ConsignmentsListModel(
    val code: String = "", val message: String = "", val objects: Objects = Objects(listOf()), val result: Boolean = false
)
