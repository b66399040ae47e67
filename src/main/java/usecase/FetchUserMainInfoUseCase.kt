package usecase

import app.api.LocalSettings
import user.info.UserMainInfo

/** Reads the stored user (blocking; see LocalUserMainInfoRepositoryImpl). */
class FetchUserMainInfoUseCase(val repository: LocalSettings) {
    operator fun invoke(): UserMainInfo = repository.getSettings()

    val currentUser: UserMainInfo?
        get() = invoke()
}
