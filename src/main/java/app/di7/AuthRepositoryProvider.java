/*
 * A static provider that returns the RemoteSourceHolder which AppUseCaseModule builds from an
 * AuthApi, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.auth.AuthApi;
import app.di2.BuilderPreconditions;
import app.usecase.gps.RemoteSourceHolder;

public final class AuthRepositoryProvider implements pk.d_2 {
    public static RemoteSourceHolder provide(AuthApi authApi) {
        RemoteSourceHolder holder = AppUseCaseModule.INSTANCE.provideRemoteSourceHolder(authApi);
        BuilderPreconditions.checkNotNull(holder);
        return holder;
    }
}
