/*
 * A latitude and longitude pair, both stored as strings.
 */
package app.consignment.model

data class Geo(
    val lat: String = "",
    val lng: String = ""
)
