/*
 * A static provider that returns the DisableEnableUseCase which AppUseCaseModule builds from a
 * DisableEnableRepository, after passing it through BuilderPreconditions.checkNotNull before
 * returning it.
 */
package app.di7;

import app.di2.BuilderPreconditions;
import app.models.DisableEnableRepository;
import app.usecase.DisableEnableUseCase;

public final class UserRepositoryProvider implements pk.d_2 {
    public static DisableEnableUseCase provide(DisableEnableRepository disableEnableRepository) {
        DisableEnableUseCase useCase = AppUseCaseModule.INSTANCE.provideDisableEnableUseCase(disableEnableRepository);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
