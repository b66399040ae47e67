/*
 * Abstract service-scoped component type that declares field injection for FcmService and
 * SyncLocationService, each through its own entry-point interface.
 */
package veldetra.app.driver;

import veldetra.app.presentation.util.service.FcmService;
import veldetra.app.presentation.util.service.SyncLocationService;

import util.location.sync.FcmServiceEntryPoint;
import util.location.sync.SyncLocationServiceEntryPoint;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class ApplicationClass_HiltComponents$ServiceC implements FcmServiceEntryPoint,
        SyncLocationServiceEntryPoint, ServiceComponent, GeneratedComponent
{
    /**
     * Fills the injected fields of an FcmService instance; the body comes from a concrete
     * subclass.
     */
    @Override
    public abstract void injectFcmService(FcmService fcmService);

    @Override
    public abstract void injectSyncLocationService(SyncLocationService syncLocationService);
}
