package app.position

import state.ConnectionState

/** One reading of the device's location tracker. */
data class IntervalPosition(
    override val latitude: Double,
    override val longitude: Double,
    val accuracy: Float,
    val speed: Float,
    val provider: String?,
) : ConnectionState
