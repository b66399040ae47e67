/*
 * A static provider that returns the LocalRepositoryHolder which AppUseCaseModule's
 * provideFetchGpsLocationUseCase builds from a Connection, after passing it through
 * BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.auth.Connection;
import app.di2.BuilderPreconditions;
import app.data.repository2.LocalRepositoryHolder;

public final class TokenStoreProvider implements pk.d_2 {
    public static LocalRepositoryHolder provide(Connection connection) {
        LocalRepositoryHolder holder = AppUseCaseModule.INSTANCE.provideFetchGpsLocationUseCase(connection);
        BuilderPreconditions.checkNotNull(holder);
        return holder;
    }
}
