/*
 * Per-service component created from the singleton component's service builder. Its inject methods
 * copy bindings into the service's fields, and it keeps no state beyond its two references.
 */
package veldetra.app.driver;

import android.app.Service;

import veldetra.app.presentation.util.service.FcmService;
import veldetra.app.presentation.util.service.SyncLocationService;

/**
 * The service component: fills the injected fields of FcmService and SyncLocationService from the
 * singleton component's bindings.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC$ServiceCImpl extends ApplicationClass_HiltComponents$ServiceC
{
    public final DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Service service;

    public DaggerApplicationClass_HiltComponents_SingletonC$ServiceCImpl(DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service)
    {
        this.singletonCImpl = singletonCImpl;
        this.service = service;
    }

    @Override
    public void injectFcmService(FcmService fcmService)
    {
        // The use cases are rebuilt for each injection, but they share the singleton's
        // LocalSettings and ApiService.
        fcmService.fetchUserMainInfoUseCase = singletonCImpl.fetchUserMainInfoUseCase();
        fcmService.updateFcmTokenUseCase = singletonCImpl.updateFcmTokenUseCase();
        fcmService.buildConfigProvider = singletonCImpl.pushMessage();
    }

    @Override
    public void injectSyncLocationService(SyncLocationService syncLocationService)
    {
        // Gets a lazy, so the tracker is built only when the service first asks for it.
        syncLocationService.locationTracker = singletonCImpl.locationTrackerLazy();
        syncLocationService.utilApis = singletonCImpl.geoSubmitRepository();
    }
}
