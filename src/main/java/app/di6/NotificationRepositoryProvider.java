/*
 * Returns the SessionHolder that provideProfileUseCase builds on the shared AuthUseCaseModule
 * instance from the given ApiService, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder2.SessionHolder;
import app.di2.BuilderPreconditions;



public final class NotificationRepositoryProvider {

    public final static SessionHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        SessionHolder dependency = module.provideProfileUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
