package app.di10;

import app.nav.action.PushMessage;

import app.di2.h_2;

import pk.d_2;

public final class BuilderProvider implements d_2 {

    /**
     * Static entry point; every call returns a new builder from BuilderModule.
     */
    public static PushMessage provide() {
        PushMessage builder = BuilderModule.INSTANCE.provideBuilder();
        h_2.f(builder);
        return builder;
    }
}
