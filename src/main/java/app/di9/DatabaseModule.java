package app.di9;

import android.content.Context;

import xm.c_2;
import xm.v_2;
import xm.y_2;

public final class DatabaseModule implements pk.d_2 {
    /**
     * Supplies the y_2 binding from NetworkModule.provideOkHttpClient using the given interceptor
     * and authenticator, checked through be.h_2.f.
     */
    public static y_2 provideDatabase(NetworkModule networkModule, Context context, v_2 authInterceptor, c_2 tokenAuthenticator) {
        y_2 provideOkHttpClient = networkModule.provideOkHttpClient(context, authInterceptor, tokenAuthenticator);
        be.h_2.f(provideOkHttpClient);
        return provideOkHttpClient;
    }
}
