package app.di6;

import app.api.ApiService;
import app.data.holder.ApiStoreHolder;
import dagger.internal.Preconditions;



import usecase.UpdateUserMainInfoUseCase;
public final class TransactionRepositoryProvider {

    /**
     * Needs both the ApiService and an UpdateUserMainInfoUseCase, and the ApiStoreHolder result
     * passes Preconditions.checkNotNull.
     */
    public final static ApiStoreHolder provide(ApiService api, UpdateUserMainInfoUseCase useCase) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiStoreHolder dependency = module.provideAuthUpdateUseCase(api, useCase);
        Preconditions.checkNotNull(dependency);
        return dependency;
    }
}
