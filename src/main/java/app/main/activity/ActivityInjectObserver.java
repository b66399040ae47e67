/*
 * Runs member injection for the main activity when its context becomes available.
 * HiltComponentActivity's constructor registers this listener, which sets the owner's injected
 * flag and asks the generated component to inject it.
 */
package app.main.activity;

import veldetra.app.presentation.screens.activity.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityInjectObserver implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HiltComponentActivity owner;

    public ActivityInjectObserver(HiltComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
        HiltComponentActivity owner = this.owner;
        // Because the flag is set before injecting, a later context callback on the same instance
        // finds it true and skips injection.
        if (!owner.injected) {
            owner.injected = true;
            ((MainActivityInjector) owner.generatedComponent())
                    .injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(owner));
        }
    }
}
