/*
 * Gives the app-wide Hilt component three objects, each built from the one injected WalletApi.
 */
package di

import contacts.ContactsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.holder.ServiceHolder
import profile.WalletApi
import wallet.WalletUseCase

@Module
@InstallIn(SingletonComponent::class)
object ProviderModule {


    /**
     * There is no scope annotation, so Dagger calls each provider for every injection and each
     * consumer gets its own instance.
     */
    @Provides
    fun provideInboxRepository(profileRepository : WalletApi) = ServiceHolder(profileRepository)

    @Provides
    fun provideContactsRepository(profileRepository : WalletApi) = ContactsRepository(profileRepository)

    @Provides
    fun provideSettingsRepository(profileRepository : WalletApi) = WalletUseCase(profileRepository)

}
