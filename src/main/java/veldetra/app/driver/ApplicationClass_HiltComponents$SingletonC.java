/*
 * Abstract top-level component type for the whole application. It declares field injection for
 * ApplicationClass and three broadcast classes through their entry-point interfaces. It also
 * exposes the builder entry points for activity-retained and service components plus the
 * FragmentGetContextFix entry point.
 */
package veldetra.app.driver;

import broadcast.AuthenticateBroadcast;
import broadcast.AuthenticateBroadcastEntryPoint;
import broadcast.FakeLocationBroadCast;
import broadcast.FakeLocationBroadCastEntryPoint;
import broadcast.NotificationBroadCast;
import broadcast.NotificationBroadCastEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationClass_HiltComponents$SingletonC implements ApplicationClassEntryPoint,
        AuthenticateBroadcastEntryPoint, FakeLocationBroadCastEntryPoint, NotificationBroadCastEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
{
    @Override
    public abstract void injectApplicationClass(ApplicationClass applicationClass);

    @Override
    public abstract void injectAuthenticateBroadcast(AuthenticateBroadcast authenticateBroadcast);

    @Override
    public abstract void injectFakeLocationBroadCast(FakeLocationBroadCast fakeLocationBroadCast);

    @Override
    public abstract void injectNotificationBroadCast(NotificationBroadCast notificationBroadCast);
}
