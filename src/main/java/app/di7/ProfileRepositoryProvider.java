/*
 * A static provider that returns the LocalSourceHolder which AppUseCaseModule builds from an
 * AuthApi, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.auth.AuthApi;
import app.di2.BuilderPreconditions;
import app.usecase.gps.LocalSourceHolder;

public final class ProfileRepositoryProvider implements pk.d_2 {
    public static LocalSourceHolder provide(AuthApi authApi) {
        LocalSourceHolder holder = AppUseCaseModule.INSTANCE.provideLocalSourceHolder(authApi);
        BuilderPreconditions.checkNotNull(holder);
        return holder;
    }
}
