package app.data.holder2

import app.api.ApiService
import javax.inject.Inject

/** Gives app/login/fcm/updateFcmToken the repository that posts the push token (/update_token). */
class UpdateFcmTokenUseCase @Inject constructor(val dataSource: ApiService)
