/*
 * Entry point installed in the activity component. ActivityInjectObserver casts the generated
 * component to this interface and calls injectMainActivity to fill MainActivity's injected
 * members.
 */
package app.main.activity;

import veldetra.app.presentation.screens.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
