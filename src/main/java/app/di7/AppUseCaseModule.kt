/*
 * Tells Hilt how to build each holder and use case from its repository or source. Every method
 * wraps its single injected argument in a new object.
 */
package app.di7

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.auth.AuthApi
import app.data.repository2.AuthRepositoryHolder
import app.nav.action.SuspendAction
import app.usecase.gps.LocalSourceHolder
import app.usecase.gps.RemoteSourceHolder

@Module
@InstallIn(SingletonComponent::class)
object AppUseCaseModule {
    /**
     * There is no scope annotation, so Dagger calls this and each provider below on every
     * injection and returns a fresh instance.
     */
    @Provides
    fun provideLocationUseCase(
        locationRepository: AuthApi
    ): RemoteSourceHolder {
        return RemoteSourceHolder(locationRepository)
    }


    /**
     * The parameter is a SuspendAction, not a repository as the parameter name suggests. Dagger
     * matches by type only, so the parameter names carry no weight.
     */
    @Provides
    fun provideCheckAppVersionUseCase(
        checkAppVersionRepository: SuspendAction
    ): AuthRepositoryHolder {
        return AuthRepositoryHolder(checkAppVersionRepository)
    }


    @Provides
    fun provideDisableEnableUseCase(
        disableEnableRepository: disableenable.DisableEnableRepository
    ): disableenableusecase.UseCaseHolder {
        return disableenableusecase.UseCaseHolder(disableEnableRepository)
    }


    /**
     * This method, provideSaveLastVersionUsedUseCase and providePreferredLanguageUseCase all take
     * repository.Repository, so one binding for that type serves all three.
     */
    @Provides
    fun provideLastVersionUsedUseCase(
        lastVersionUsedRepository: repository.Repository
    ): lastversionusecase.LastVersionUsedUseCase {
        return lastversionusecase.LastVersionUsedUseCase(lastVersionUsedRepository)
    }


    @Provides
    fun provideFetchGpsLocationUseCase(
        fetchGpsLocationRepository: app.auth.Connection
    ): app.data.repository2.LocalRepositoryHolder {
        return app.data.repository2.LocalRepositoryHolder(fetchGpsLocationRepository)
    }
    @Provides
    fun provideSaveLastVersionUsedUseCase(
        lastVersionUsedRepository: repository.Repository
    ): lastversionusecase.SaveLastVersionUsedUseCase {
        return lastversionusecase.SaveLastVersionUsedUseCase(lastVersionUsedRepository)
    }

    @Provides
    fun providePreferredLanguageUseCase(
        preferredLanguageRepository: repository.Repository
    ): languageusecase.UseCaseHolder {
        return languageusecase.UseCaseHolder(preferredLanguageRepository)
    }
    @Provides
    fun provideFirstRequestPermissionUseCase(
        firstRequestPermissionRepository: app.store.StringSetStore
    ): app.auth.RequestPermissionFirstTimeUseCase {
        return app.auth.RequestPermissionFirstTimeUseCase(firstRequestPermissionRepository)
    }

    /**
     * Takes the same AuthApi as provideLocationUseCase. The two bindings stay distinct because
     * their return types differ.
     */
    @Provides
    fun provideLocationUpdateUseCase(
        locationRepository: AuthApi
    ): LocalSourceHolder {
        return LocalSourceHolder(locationRepository)
    }
}
