package app.di7;

import dagger.internal.Preconditions;
import app.models.DisableEnableRepository;
import app.usecase.DisableEnableUseCase;

public final class UserRepositoryProvider {
    /**
     * Static entry point that builds the use case from the repository and null-checks it before
     * handing it to the injector.
     */
    public static DisableEnableUseCase provide(DisableEnableRepository disableEnableRepository) {
        DisableEnableUseCase useCase = AppUseCaseModule.INSTANCE.provideDisableEnableUseCase(disableEnableRepository);
        Preconditions.checkNotNull(useCase);
        return useCase;
    }
}
