package app.di7;

import app.api.ApiService;
import dagger.internal.Preconditions;
import app.usecase.ApiServiceUseCase;

public final class ApiServiceProvider {
    /**
     * Static entry point that wraps the service in a use case and null-checks it before returning.
     */
    public static ApiServiceUseCase provide(ApiService apiService) {
        ApiServiceUseCase useCase = AppUseCaseModule.INSTANCE.provideApiServiceUseCase(apiService);
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
