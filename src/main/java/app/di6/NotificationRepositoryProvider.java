package app.di6;

import app.api.ApiService;
import app.data.holder2.SessionHolder;
import app.di2.BuilderPreconditions;

import inject.DependencyProvider;

public final class NotificationRepositoryProvider implements DependencyProvider {

    /**
     * Returns the SessionHolder from provideProfileUseCase, after passing it through
     * BuilderPreconditions.checkNotNull.
     */
    public final static SessionHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        SessionHolder dependency = module.provideProfileUseCase(api);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
