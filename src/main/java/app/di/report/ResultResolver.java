package app.di.report;

import app.di2.BuilderPreconditions;

import inject.DependencyProvider;

import reports.FetchReport;

import repository.ReportsRepository;

/**
 * The instance is returned only after BuilderPreconditions.validate has run on it.
 */
public final class ResultResolver implements DependencyProvider {
    // Obtains the instance from the module and checks it before handing it out.
    public static FetchReport resolveAndValidate(ReportsRepository repository) {
        FetchReport instance = ReportModule.INSTANCE.provide(repository);
        BuilderPreconditions.validate(instance);
        return instance;
    }
}
