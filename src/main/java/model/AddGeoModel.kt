package model

/** Result of /submitAro and /addGeo. */
data class AddGeoModel(
    val result: Boolean = false,
    val message: String? = null,
)
