package veldetra.app.driver;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component. It will extend ApplicationClass_HiltComponents$ServiceC (the injectors of
 * FcmService and SyncLocationService) once those services exist; until then it builds nothing.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ServiceCImpl implements ServiceComponent, GeneratedComponent
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Service service;

    public DaggerApplicationClass_HiltComponents_SingletonC$ServiceCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service)
    {
        this.singletonCImpl = singletonCImpl;
        this.service = service;
    }
}
