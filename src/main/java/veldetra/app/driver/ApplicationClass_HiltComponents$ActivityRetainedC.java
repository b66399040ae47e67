/*
 * Abstract activity-retained component type. Besides being the ActivityRetainedComponent, it
 * exposes the entry points through which activity components are built and the retained lifecycle
 * is reached.
 */
package veldetra.app.driver;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityRetainedScoped
public abstract class ApplicationClass_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{
}
