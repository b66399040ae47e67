package app.di.report;

import dagger.internal.Preconditions;



import reports.FetchReport;

import repository.ReportsRepository;

/**
 * The instance is returned only after Preconditions.checkNotNull has run on it.
 */
public final class ResultResolver {
    // Obtains the instance from the module and checks it before handing it out.
    public static FetchReport resolveAndValidate(ReportsRepository repository) {
        FetchReport instance = ReportModule.INSTANCE.provide(repository);
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
