package app.models

import app.location.CityInfo
import app.location.RegionInfo
import user.info.UserMainInfo

fun User.toUserProfile(): UserMainInfo {
    // Only status exactly "0" sets isUserEnable; any other value, including empty, gives false.
    return UserMainInfo(
        userID = this.userNo,
        userNo = this.userCode,
        userName = this.userName,
        token = this.token,
        fullName = this.fullName,
        mobile = this.mobile,
        isUserEnable = this.status == "0",
        nationalCode = this.nationalCode,
        accessLevels = this.accessLevel,
        city = CityInfo(
            regionNo = this.regionNo,
            cityNo = this.cityNo,
            cityName = this.cityName,
            regionName = this.lastLogin,
            logoUrl = ""
        ),
        state = RegionInfo(
            regionNo = this.regionNo,
            regionName = this.regionName
        ),
        agentNo = this.agentNo,
        userPictureLink = this.profilePic

    )
}

/**
 * Requires ascending order; with duplicate keys any matching index may be returned.
 */
fun LongArray.binarySearch(key: Long): Int {

    var low = 0
    var high = size - 1

    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = get(mid)

        when {
            key > midVal -> low = mid + 1
            key < midVal -> high = mid - 1
            else -> return mid
        }
    }
    // A missing key gives -(insertion point + 1), e.g. 5 in [1, 3, 7] returns -3.
    return -(low + 1)
}
