/*
 * Resolves a Context by passing the given one to ServiceModule.instance.provideContext, then
 * returns that result once BuilderPreconditions.checkNotNull has been called on it.
 */
package app.context;

import android.content.Context;

import app.di2.BuilderPreconditions;

import pk.DependencyProvider;

public final class ContextProvider implements DependencyProvider {

    public static Context getApplicationContext(final Context context) {
        final Context provided = ServiceModule.instance.provideContext(context);
        BuilderPreconditions.checkNotNull(provided);
        return provided;
    }

}
