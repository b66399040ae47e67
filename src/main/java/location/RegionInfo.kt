package location

/** The user's state (province) as stored with the user. */
data class RegionInfo(
    val stateNo: String = "",
    val stateName: String = "",
)
