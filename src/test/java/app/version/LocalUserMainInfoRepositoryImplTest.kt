/*
 * Round-trips one user through LocalUserMainInfoRepositoryImpl over a DataStoreHelper on the
 * Robolectric application. It expects back the same user with its city cut down to the
 * two-argument CityInfo. Reads are polled because the write completes in the background.
 */
package app.version

import app.datastore.DataStoreHelper
import location.CityInfo
import location.RegionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.info.UserMainInfo

@RunWith(RobolectricTestRunner::class)
class LocalUserMainInfoRepositoryImplTest {
    @Test
    fun savedUserIsReadBackWithTheStoredFieldsOnly() {
        val store = LocalUserMainInfoRepositoryImpl(DataStoreHelper(RuntimeEnvironment.getApplication()))
        val user = UserMainInfo(
            userNo = "7", userCode = "C7", userName = "ali", accessToken = "T", fullName = "Ali A", mobile = "0912",
            isUserEnable = true, nationalCode = "123", accessLevel = "2", city = CityInfo("1", "Tehran", "X", "D", "N"),
            state = RegionInfo("3", "Tehran"), agentNo = "9", profilePic = "p.jpg", nextAuthLevel = 4
        )
        store.setSettings(user)
        // writes finish in the background; city code and dro fields are not stored
        val expected = user.copy(city = CityInfo("1", "Tehran"))
        val deadline = System.currentTimeMillis() + 5000
        var read = store.getSettings()
        // Re-reads every 50 ms until the value matches or five seconds pass. The assert then runs
        // on the last read, so a stale or wrong value still fails.
        while (read != expected && System.currentTimeMillis() < deadline) { Thread.sleep(50); read = store.getSettings() }
        assertEquals(expected, read)
    }
}
