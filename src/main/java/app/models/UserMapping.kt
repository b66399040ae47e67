/*
 * Converts a User into a UserMainInfo, nesting city and region values into CityInfo and
 * RegionInfo. Also binary-searches a sorted LongArray.
 */
package app.models

import location.CityInfo
import location.RegionInfo
import user.info.UserMainInfo

fun User.toUserProfile(): UserMainInfo {
    // Only a status of "0" gives isUserEnable true; any other status gives false.
    return UserMainInfo(
        userNo = this.userNo,
        userCode = this.userCode,
        userName = this.userName,
        accessToken = this.token,
        fullName = this.fullName,
        mobile = this.mobile,
        isUserEnable = this.status == "0",
        nationalCode = this.nationalCode,
        accessLevel = this.accessLevel,
        city = CityInfo(
            cityNo = this.cityNo,
            cityName = this.cityName,
        ),
        state = RegionInfo(
            stateNo = this.regionNo,
            stateName = this.regionName
        ),
        agentNo = this.agentNo,
        profilePic = this.profilePic,
        nextAuthLevel = this.nextAuthLevel

    )
}

/**
 * Requires the array sorted ascending. Returns the match's index, or -(insertion point + 1) on a
 * miss; for example, 5 in [1,3,7] returns -3.
 */
fun LongArray.binarySearch(key: Long): Int {

    var low = 0
    var high = size - 1

    while (low <= high) {
        // ushr(1) halves the sum as unsigned, so the midpoint stays valid even if the sum
        // overflows.
        val mid = (low + high).ushr(1)
        val midVal = get(mid)

        when {
            key > midVal -> low = mid + 1
            key < midVal -> high = mid - 1
            else -> return mid
        }
    }
    // Adding one keeps a miss negative even at insertion point 0; an empty array returns -1.
    return -(low + 1)
}
