/*
 * Base for main-thread dispatchers. Delayed timeouts go to the shared default delay, and a
 * parallelism limit is validated but does not change the dispatcher. toString names the instance
 * by comparing it with the registered main dispatcher and that dispatcher's immediate variant. Any
 * other instance falls back to its class name and address.
 */
package app.dispatch;

import checks.Parallelism;

import context.ExecutionContext;

import coroutines.DebugStrings;
import coroutines.DefaultDelay;
import coroutines.Delay;
import coroutines.Dispatcher;
import coroutines.Dispatchers;
import coroutines.Disposable;
import coroutines.ScheduledBlock;

import loading.MainDispatcherHolder;

import scheduling.DefaultScheduler;

public abstract class MainDispatcher extends Dispatcher implements Delay {

    @Override
    public Disposable scheduleTimeout(final long timeMillis, final ScheduledBlock block, final ExecutionContext context) {
        return DefaultDelay.INSTANCE.scheduleTimeout(timeMillis, block, context);
    }

    @Override
    public Dispatcher limitParallelism(final int parallelism) {
        // The check rejects invalid values by itself; any accepted value still returns this same
        // dispatcher.
        Parallelism.check(parallelism);
        return this;
    }

    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        String name;
        if (this == mainDispatcher) {
            name = "Dispatchers.Main";
        } else {
            MainDispatcher immediate;
            try {
                // A main dispatcher that has no immediate form throws
                // UnsupportedOperationException here, which is treated as having no immediate
                // variant.
                immediate = mainDispatcher.getImmediate();
            } catch (UnsupportedOperationException e) {
                immediate = null;
            }

            if (this == immediate) {
                name = "Dispatchers.Main.immediate";
            } else {
                name = null;
            }
        }

        // Only the two registered instances get a fixed name; a null name means this is neither of
        // them.
        if (name != null) {
            return name;
        }

        return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
