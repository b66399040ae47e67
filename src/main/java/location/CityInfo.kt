package location

/** The user's city as stored with the user (only cityNo and cityName are kept on the device). */
data class CityInfo(
    val cityNo: String = "",
    val cityName: String = "",
    val cityCode: String = "",
    val droCode: String = "",
    val droName: String = "",
)
