/*
 * A static provider that returns the AuthRepositoryHolder which AppUseCaseModule builds from a
 * SuspendAction, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.di2.BuilderPreconditions;
import app.nav.action.SuspendAction;
import app.data.repository2.AuthRepositoryHolder;

public final class SessionRepositoryProvider implements pk.d_2 {
    public static AuthRepositoryHolder provide(SuspendAction suspendAction) {
        AuthRepositoryHolder holder = AppUseCaseModule.INSTANCE.provideAuthRepositoryHolder(suspendAction);
        BuilderPreconditions.checkNotNull(holder);
        return holder;
    }
}
