/*
 * A name and note pair; unlike the other models, neither has a default.
 */
package app.consignment.model

data class Reason(
    val name: String,
    val note: String
)
