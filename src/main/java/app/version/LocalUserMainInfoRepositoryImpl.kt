/*
 * Saves a user's main profile into a key-value store and reads it back, one key per field, through
 * a DataStoreHelper. setSettings writes each field of a UserMainInfo under its own string key, and
 * getSettings reads those same keys and rebuilds the object. Both methods block the calling thread
 * on the IO dispatcher, so they return only once every key has been handled.
 */
package app.version

import app.api.LocalSettings
import app.consignments.list.firstValue
import app.datastore.DataStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import location.CityInfo
import location.RegionInfo
import user.info.UserMainInfo

/**
 * Implements LocalSettings by pairing each UserMainInfo field with one fixed key, and the key
 * strings must match exactly between the reads below and the writes in setSettings.
 */
class LocalUserMainInfoRepositoryImpl(
    private val preferences: DataStoreHelper
) : LocalSettings {
    // Blocks the caller until every stored value has been read
    override fun getSettings(): UserMainInfo = runBlocking(Dispatchers.IO) {
        // Keys are read one after another, each waiting on firstValue before the next starts. A
        // key renamed on only one side is then written but never read back.
        val accessToken = preferences.observeString("AUTH_TOKEN_KEY").firstValue()
        val userNo = preferences.observeString("USER_NO_KEY").firstValue()
        val userCode = preferences.observeString("USER_CODE").firstValue()
        val fullName = preferences.observeString("FULL_NAME_KEY").firstValue()
        val username = preferences.observeString("USER_NAME_KEY").firstValue()
        val isEnable = preferences.observeBoolean("USER_ENABLE_KEY").firstValue()
        val mobile = preferences.observeString("MOBILE").firstValue()
        val nationalCode = preferences.observeString("NATIONAL_CODE").firstValue()
        val stateNo = preferences.observeString("STATE_NO_KEY").firstValue()
        val stateName = preferences.observeString("STATE_NAME_KEY").firstValue()
        val cityNo = preferences.observeString("CITY_NO_KEY").firstValue()
        val cityName = preferences.observeString("CITY_NAME_KEY").firstValue()
        val accessLevel = preferences.observeString("ACCESS_LEVEL_KEY").firstValue()
        val agentNo = preferences.observeString("AGENT_NO").firstValue()
        // Two values use typed readers, this one observeInt and USER_ENABLE_KEY observeBoolean,
        // matching putInt and putBoolean in setSettings. The reader type has to match the writer
        // type for each key.
        val nextAuthLevel = preferences.observeInt("NEXT_AUTH_LEVEL").firstValue()
        val profilePicture = preferences.observeString("USER_PICTURE").firstValue()

        // Only cityNo and cityName are stored for the city, so cityCode, droCode and droName
        // always come back as empty strings. After a round trip through setSettings and
        // getSettings, those three fields are lost.
        UserMainInfo(
            userNo = userNo,
            userCode = userCode,
            accessToken = accessToken,
            fullName = fullName,
            mobile = mobile,
            userName = username,
            isUserEnable = isEnable,
            nationalCode = nationalCode,
            accessLevel = accessLevel,
            city = CityInfo(
                cityNo = cityNo,
                cityName = cityName,
                cityCode = "", droCode = "", droName = ""
            ),
            state = RegionInfo(
                stateNo = stateNo,
                stateName = stateName
            ),
            agentNo = agentNo,
            nextAuthLevel = nextAuthLevel,
            profilePic = profilePicture
        )
    }

    /**
     * Locks on this instance, so only setSettings calls on the same object are serialized, and
     * getSettings takes no lock.
     */
    @Synchronized
    override fun setSettings(userMainInfo: UserMainInfo) {
        with(userMainInfo) {
            // Blocks the caller until every value has been written. Calls run one at a time,
            // so writes from two calls are never mixed.
            runBlocking(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    // Writes run in a different order from the reads, which is harmless because
                    // each key is stored on its own.
                    preferences.putString(key = "AUTH_TOKEN_KEY", value = accessToken)
                    preferences.putString(key = "FULL_NAME_KEY", value = fullName)
                    preferences.putString(key = "USER_NO_KEY", value = userNo)
                    preferences.putBoolean(key = "USER_ENABLE_KEY", value = isUserEnable)
                    preferences.putString(key = "USER_NAME_KEY", value = userName)
                    preferences.putString(key = "MOBILE", value = mobile)
                    preferences.putString(key = "NATIONAL_CODE", value = nationalCode)
                    preferences.putString(key = "STATE_NAME_KEY", value = state.stateName)
                    preferences.putInt(key = "NEXT_AUTH_LEVEL", value = nextAuthLevel)
                    preferences.putString(key = "STATE_NO_KEY", value = state.stateNo)
                    preferences.putString(key = "CITY_NO_KEY", value = city.cityNo)
                    preferences.putString(key = "CITY_NAME_KEY", value = city.cityName)
                    preferences.putString(key = "ACCESS_LEVEL_KEY", value = accessLevel)
                    preferences.putString(key = "AGENT_NO", value = agentNo)
                    preferences.putString(key = "USER_CODE", value = userCode)
                    preferences.putString(
                        key = "USER_PICTURE",
                        value = profilePic
                    )
                }
            }
        }
    }
}
