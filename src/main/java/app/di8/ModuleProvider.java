package app.di8;

import app.auth.AuthService;
import app.di.DependencyProvider;
import app.di2.BuilderPreconditions;
import app.network.ApiRetrofit;

public final class ModuleProvider implements DependencyProvider {
    /**
     * Builds the AuthService from the module and checks it for null before returning it.
     */
    public static AuthService provideComponent(ApiModule module, ApiRetrofit retrofit) {
        AuthService saveCommentsDataCache = module.provideAuthService(retrofit);
        BuilderPreconditions.checkNotNull(saveCommentsDataCache);
        return saveCommentsDataCache;
    }
}
