/*
 * Holds a user's account, location, token and profile values as strings, plus an integer next auth
 * level. Every field has a default, so an instance can be built from partial data. toUserProfile
 * maps it to UserMainInfo.
 */
package app.models

data class User(
    val cityName: String = "",
    val cityNo: String = "",
    val fullName: String = "",
    val lastLogin: String = "",
    val regionName: String = "",
    val regionNo: String = "",
    val status: String = "",
    val token: String = "",
    val accessLevel: String = "",
    val agentNo: String = "",
    val userCode: String = "",
    val userName: String = "",
    val userNo: String = "",
    val mobile: String = "",
    val nationalCode: String = "",
    val profilePic: String = "",
    val nextAuthLevel: Int = 0,
)
