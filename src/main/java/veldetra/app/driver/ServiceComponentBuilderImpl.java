/*
 * Creates the service-level component from the singleton component and a Service. service() stores
 * the instance, and build() checks it with BuilderPreconditions and passes both to a new
 * ServiceCImpl.
 */
package veldetra.app.driver;

import android.app.Service;

import app.di2.BuilderPreconditions;

import java.util.Objects;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public Service service;

    public ServiceComponentBuilderImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC)
    {
        this.singletonC = singletonC;
    }

    @Override
    public final ServiceComponentBuilder service(final Service service)
    {
        // Null fails here with NullPointerException; returning this allows chaining into build().
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build()
    {
        BuilderPreconditions.checkBuilderRequirement(Service.class, this.service);
        return new DaggerApplicationClass_HiltComponents_SingletonC$ServiceCImpl(singletonC, service);
    }
}
