/*
 * Hilt-installed class in the singleton component whose provideBuilder method returns a new
 * BuilderImpl as the PushMessage on each call.
 */
package app.di10;

import app.nav.action.PushMessage;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@InstallIn({SingletonComponent.class})
public final class BuilderModule {
    public static final BuilderModule INSTANCE = new BuilderModule();

    public final PushMessage provideBuilder() {
        return new BuilderImpl();
    }
}
