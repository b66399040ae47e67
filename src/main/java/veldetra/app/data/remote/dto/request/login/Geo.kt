package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * No range check is done on either coordinate here.
 */
data class Geo(
    @b_2("lat")
    val lat: Double,
    @b_2("lng")
    val lng: Double
)
