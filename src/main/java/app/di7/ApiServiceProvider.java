/*
 * A static provider that asks AppUseCaseModule for an ApiServiceUseCase built on ApiService and
 * passes it through BuilderPreconditions.checkNotNull before returning it.
 */
package app.di7;

import app.api.ApiService;
import app.di2.BuilderPreconditions;
import app.usecase.ApiServiceUseCase;

public final class ApiServiceProvider implements pk.d_2 {
    public static ApiServiceUseCase provide(ApiService apiService) {
        ApiServiceUseCase useCase = AppUseCaseModule.INSTANCE.provideApiServiceUseCase(apiService);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
