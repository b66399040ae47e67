package usecase

import app.api.LocalSettings
import user.info.UserMainInfo

/** Stores the user as a whole (the writes finish in the background). */
class UpdateUserMainInfoUseCase(val repository: LocalSettings) {
    operator fun invoke(userMainInfo: UserMainInfo) = repository.setSettings(userMainInfo)
}
