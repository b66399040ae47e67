/*
 * Supplies dependencies through Dagger Hilt at application scope: each provider wraps either
 * ApiService or LocalSettings in a holder or use case by calling its constructor. Dagger picks a
 * provider by its return type, not by its function name. One chain exists: the ApiStoreHolder
 * provider needs an UpdateUserMainInfoUseCase, which Dagger gets from the LocalSettings-based
 * provider in this same module. None of the providers has a scope annotation, so every injection
 * point gets a new instance, while the ApiService or LocalSettings passed in is whatever their own
 * bindings supply.
 */
package app.di6

import app.api.ApiService
import app.api.LocalSettings
import app.data.holder.ApiClientHolder
import app.data.holder.ApiServiceHolder
import app.data.holder.ApiStoreHolder
import app.data.holder2.CacheHolder
import app.data.holder2.ConfigHolder
import app.data.holder2.ProfileHolder
import app.data.holder2.SessionHolder
import app.data.holder2.SettingsHolder
import app.data.holder2.TokenHolder
import app.data.holder2.UserHolder
import usecase.FetchUserMainInfoUseCase
import usecase.UpdateUserMainInfoUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Being an object lets Dagger call the provider functions without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthUseCaseModule {

    /**
     * Unscoped, so this constructor runs again for each class that asks for an ApiServiceHolder.
     */
    @Provides
    fun provideSignInUseCase(authRepository: ApiService): ApiServiceHolder {
        return ApiServiceHolder(authRepository)
    }

    @Provides
    fun provideUserMainInfoUseCase(localUserMainInfoRepository: LocalSettings): FetchUserMainInfoUseCase {
        return FetchUserMainInfoUseCase(localUserMainInfoRepository)
    }

    @Provides
    fun provideSignOutUseCase(authRepository: ApiService): SettingsHolder {
        return SettingsHolder(authRepository)
    }

    /**
     * The second argument is not built here; Dagger builds it first through
     * provideUpdateUserMainInfoUseCase below, so removing that provider would break this binding
     * too.
     */
    @Provides
    fun provideAuthUpdateUseCase(
        authRepository: ApiService,
        updateUserMainInfoUseCase: UpdateUserMainInfoUseCase
    ): ApiStoreHolder {
        return ApiStoreHolder(authRepository, updateUserMainInfoUseCase)
    }

    @Provides
    fun provideAuthSessionUseCase(authRepository: ApiService): ProfileHolder {
        return ProfileHolder(authRepository)
    }

    @Provides
    fun provideLocalUserInfoUseCase(localUserMainInfoRepository: LocalSettings): CacheHolder {
        return CacheHolder(localUserMainInfoRepository)
    }

    @Provides
    fun provideUpdateUserMainInfoUseCase(localUserMainInfoRepository: LocalSettings): UpdateUserMainInfoUseCase {
        return UpdateUserMainInfoUseCase(localUserMainInfoRepository)
    }

    @Provides
    fun provideAccountStateUseCase(authRepository: ApiService): ApiClientHolder {
        return ApiClientHolder(authRepository)
    }

    @Provides
    fun provideTokenUseCase(authRepository: ApiService): UserHolder {
        return UserHolder(authRepository)
    }

    @Provides
    fun provideRefreshUseCase(authRepository: ApiService): TokenHolder {
        return TokenHolder(authRepository)
    }

    @Provides
    fun provideLogoutUseCase(authRepository: ApiService): ConfigHolder {
        return ConfigHolder(authRepository)
    }

    @Provides
    fun provideProfileUseCase(authRepository: ApiService): SessionHolder {
        return SessionHolder(authRepository)
    }
}
