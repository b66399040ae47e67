/*
 * Application base that owns the app-wide component. Its ApplicationComponentManager builds a
 * SingletonCImpl from the supplier on first request. onCreate uses that component to inject the
 * application once before the platform's onCreate runs, and both GeneratedComponentManagerHolder
 * methods hand out that same manager.
 */
package veldetra.app.driver;

import android.app.Application;

import app.di9.NetworkModule;
import app.di.network.RetrofitApiModule;
import app.network.di.ApiServiceModule;
import app.di8.ApiModule;
import di2.ClientModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltApplication extends Application implements GeneratedComponentManagerHolder
{
    /**
     * Set to true before injecting, so later onCreate calls on the same instance skip injection.
     */
    public boolean injected = false;
    public final ApplicationComponentManager app_componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier()
                    {
                        @Override
                        public final Object get()
                        {
                            // The application itself is the context source for
                            // ApplicationContextModule.
                            ApplicationContextModule module = new ApplicationContextModule(BaseHiltApplication.this);
                            // One NetworkModule is imported and two others are written with their
                            // package, since all three share a simple name. ClientModule is passed
                            // as its INSTANCE rather than as a new object.
                            return new DaggerApplicationClass_HiltComponents_SingletonC$SingletonCImpl(module,
                                    new NetworkModule(),
                                    new RetrofitApiModule(),
                                    new ApiServiceModule(),
                                    new di.network.NetworkModule(),
                                    new ApiModule(),
                                    ClientModule.INSTANCE,
                                    new di3.NetworkModule());
                        }
                    });

    @Override
    public final Object generatedComponent()
    {
        // The manager creates the component through the supplier the first time and returns the
        // same one afterwards.
        return app_componentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager()
    {
        return app_componentManager;
    }

    @Override
    public void onCreate()
    {
        if (!injected)
        {

            injected = true;
            ((ApplicationClassEntryPoint) generatedComponent())
                    .injectApplicationClass((ApplicationClass) UnsafeCasts.unsafeCast(this));
        }
        // Injection happens before super.onCreate, so fields are filled by the time code after
        // this point runs.
        super.onCreate();
    }
}
