/*
 * Returns the ApiStoreHolder that provideAuthUpdateUseCase builds on the shared AuthUseCaseModule
 * instance from both the ApiService and the UpdateUserMainInfoUseCase, after passing it through
 * BuilderPreconditions.checkNotNull.
 */
package app.di6;

import app.api.ApiService;
import app.data.holder.ApiStoreHolder;
import app.di2.BuilderPreconditions;



import usecase.UpdateUserMainInfoUseCase;
public final class TransactionRepositoryProvider {

    public final static ApiStoreHolder provide(ApiService api, UpdateUserMainInfoUseCase useCase) {
        AuthUseCaseModule module = AuthUseCaseModule.INSTANCE;
        ApiStoreHolder dependency = module.provideAuthUpdateUseCase(api, useCase);
        BuilderPreconditions.checkNotNull(dependency);
        return dependency;
    }
}
