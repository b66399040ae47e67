package state

/** What a location source reports: the last known position (0.0/0.0 when it has none yet). */
interface ConnectionState {
    val latitude: Double
    val longitude: Double
}
