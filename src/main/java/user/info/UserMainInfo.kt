/*
 * Carries a user's identity, access token, contact details, city, region and next authorization
 * level as one immutable value with field-by-field equality.
 */
package user.info

import location.CityInfo
import location.RegionInfo

data class UserMainInfo(
    val userNo: String,
    val userCode: String,
    val userName: String,
    val accessToken: String,
    val fullName: String,
    val mobile: String,
    val isUserEnable: Boolean,
    val nationalCode: String,
    val accessLevel: String,
    val city: CityInfo,
    val state: RegionInfo,
    val agentNo: String,
    val profilePic: String,
    val nextAuthLevel: Int
)
