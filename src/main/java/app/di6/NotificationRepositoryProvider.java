package app.di6;

import app.api.ApiService;
import app.data.holder2.SessionHolder;
import dagger.internal.Preconditions;



public final class NotificationRepositoryProvider {

    /**
     * Returns the SessionHolder from provideProfileUseCase, after passing it through
     * Preconditions.checkNotNull.
     */
    public final static SessionHolder provide(ApiService api) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        SessionHolder dependency = module.provideProfileUseCase(api);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
