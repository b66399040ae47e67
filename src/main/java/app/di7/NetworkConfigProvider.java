/*
 * A static provider that returns the NetworkConfigUseCase which AppUseCaseModule builds from a
 * Repository, after passing it through BuilderPreconditions.checkNotNull.
 */
package app.di7;

import app.di2.BuilderPreconditions;
import repository.Repository;
import app.usecase.NetworkConfigUseCase;

public final class NetworkConfigProvider implements pk.d_2 {
    public static NetworkConfigUseCase provide(Repository repository) {
        NetworkConfigUseCase useCase = AppUseCaseModule.INSTANCE.provideNetworkConfigUseCase(repository);
        BuilderPreconditions.checkNotNull(useCase);
        return useCase;
    }
}
