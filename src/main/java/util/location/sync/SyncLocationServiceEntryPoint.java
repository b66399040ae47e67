package util.location.sync;

import veldetra.app.presentation.util.service.SyncLocationService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for the service: installed in the service component, which fills the
 * service's injected fields in onCreate.
 */
@OriginatingElement(topLevelClass = SyncLocationService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface SyncLocationServiceEntryPoint {
    void injectSyncLocationService(SyncLocationService service);
}
