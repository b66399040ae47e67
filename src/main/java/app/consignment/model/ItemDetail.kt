/*
 * One item line, with quantity as text and any attached reasons.
 */
package app.consignment.model

data class ItemDetail(
    val name: String = "",
    val oId: String = "",
    val pId: String = "",
    val qty: String = "",
    val reason: List<Reason> = listOf()
)
