package app.consignment.model

/**
 * A point as the server sends it: latitude and longitude as strings.
 */
data class Geo2(
    val lat: String = "",
    val lng: String = ""
)
