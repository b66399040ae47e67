/*
 * Supplies UserApi to Hilt by having the injected Retrofit generate the interface's
 * implementation. There is no scope annotation, so each request calls create again.
 */
package network

import dagger.Module

import dagger.Provides

import dagger.hilt.InstallIn

import dagger.hilt.components.SingletonComponent

import api.UserApi

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiServiceModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
