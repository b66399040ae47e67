package broadcast;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for the receiver: installed in the singleton component, which fills the
 * receiver's injected fields on its first onReceive.
 */
@OriginatingElement(topLevelClass = AuthenticateBroadcast.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AuthenticateBroadcastEntryPoint {
    void injectAuthenticateBroadcast(AuthenticateBroadcast receiver);
}
