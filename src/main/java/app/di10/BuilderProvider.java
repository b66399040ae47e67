/*
 * Static provider that asks BuilderModule.INSTANCE for a PushMessage and checks that it is
 * non-null before returning it.
 */
package app.di10;

import app.nav.action.PushMessage;

import dagger.internal.Preconditions;


public final class BuilderProvider {

    public static PushMessage provide() {
        PushMessage builder = BuilderModule.INSTANCE.provideBuilder();
        Preconditions.checkNotNullFromProvides(builder);
        return builder;
    }
}
