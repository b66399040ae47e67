package domain

import app.domain.result.Result
import app.model2.DisableEnableResponse2

/** Puts a driver on duty (enable) or off duty on the server (POST disableEnable {user_no, status}). */
interface DisableEnableRepository {
    suspend fun disableEnable(enable: Boolean, id: String): Result<DisableEnableResponse2>
}
