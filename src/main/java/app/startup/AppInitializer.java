/*
 * Discovers component initializers listed in a metadata bundle and creates each one once, after
 * its declared dependencies, caching every result by class. A single process-wide instance is
 * created lazily with double-checked locking on lock, and the volatile field makes the finished
 * instance visible to other threads. discoverInitializers feeds each discovered class to
 * initializeComponent. That method recurses through dependencies, using an in-progress set to
 * detect cycles and the initializedComponents map so each class is created at most once.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import veldetra.app.driver.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock;
    public static volatile AppInitializer instance;
    public final Context appContext;
    /**
     * Grows across calls to discoverInitializers and is never cleared, so classes found earlier
     * are visited again on later calls and served from the cache.
     */
    public final HashSet<Class<?>> discoveredClasses;
    /**
     * Maps each initializer class to the object its create returned; an entry means that class is
     * finished.
     */
    public final HashMap<Class<?>, Object> initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity or service.
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context is passed.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String name = this.appContext.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                // One in-progress set is shared by every top-level call in this pass.
                HashSet<Class<?>> hashSet = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // Only keys whose value equals the resource string count; getString returns
                    // the null default for non-string values, which never matches.
                    if (name.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discoveredClasses.add(cls);
                        }
                    }
                }
                Iterator<Class<?>> iterator = this.discoveredClasses.iterator();
                while (iterator.hasNext()) {
                    Class<?> cls = iterator.next();
                    initializeComponent(cls, hashSet);
                }
            }
        } catch (ClassNotFoundException e) {
            // A listed class that cannot be loaded aborts discovery as a StartupException.
            throw new StartupException(e);
        }
    }

    public final Object initializeComponent(Class<?> clazz, HashSet<Class<?>> hashSet) {
        HashMap<Class<?>, Object> map = this.initializedComponents;
        if (androidx.tracing.Trace.isEnabled()) {
            androidx.tracing.Trace.beginSection(clazz.getSimpleName());
        }
        try {
            // A class already in the in-progress set means a dependency chain led back to it. For
            // example, if A needs B and B needs A, creating A adds A, recursing into B adds B, and
            // B's dependency A is then found in the set.
            if (!hashSet.contains(clazz)) {
                if (!map.containsKey(clazz)) {
                    // Marked in progress before its dependencies run, so such a loop is caught.
                    hashSet.add(clazz);
                    try {
                        // Needs an accessible no-argument constructor; otherwise reflection throws
                        // and the error is wrapped below.
                        Initializer<?> initializer = (Initializer<?>) clazz.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> dependency : dependencies) {
                                // Dependencies already created are skipped and the rest are
                                // created first, so create below runs only after them.
                                if (!map.containsKey(dependency)) {
                                    initializeComponent(dependency, hashSet);
                                }
                            }
                        }
                        Object object = initializer.create(this.appContext);
                        // Removed from the in-progress set only after create succeeds.
                        hashSet.remove(clazz);
                        map.put(clazz, object);
                        return object;
                    } catch (Throwable tr) {
                        // Every failure inside, including a cycle error raised by a nested call,
                        // is rethrown wrapped in StartupException; a cycle on clazz itself escapes
                        // as a plain IllegalStateException.
                        throw new StartupException(tr);
                    }
                } else {
                    return map.get(clazz);
                }
            } else {
                throw new IllegalStateException(
                        "Cannot initialize " + clazz.getName() + ". Cycle detected."
                );
            }
        } finally {
            Trace.endSection();
        }
    }

    static {
        lock = new Object();
    }
}
