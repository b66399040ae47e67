package app.params

/**
 * The fix sent with an arrival (ARO) or a location upload: latitude, longitude, accuracy, speed and
 * provider, as AroArrival/SendLocation read them.
 */
data class AuthParams(
    val value1: Double,
    val value2: Double,
    val value3: Float,
    val value4: Float,
    val value5: String,
)
