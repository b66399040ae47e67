/*
 * Shrinks or clears what the target's c() returns in response to system memory-trim callbacks,
 * holding the target only weakly and disposing itself once the target is gone. MemoryTrimCallbacks
 * picks an action by trim level, and at UI_HIDDEN it registers ActivityStartListener, which
 * applies a scale factor until an activity starts and then restores the value from d(). dispose is
 * synchronized and runs only once, and every callback takes the same lock.
 */
package app.imageloading

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import qe.o_2
import qe.q_2
import java.lang.ref.WeakReference

class MemoryTrimmer(
    target: q_2,
) {

    /**
     * Every callback checks get() and calls dispose when it is null, so the target can still be
     * collected.
     */
    private val owner = WeakReference(target)
    private val activityCallbacks = ActivityStartListener(target)
    private val componentCallbacks = MemoryTrimCallbacks()

    private var disposed = false

    /**
     * If this is still null when dispose runs, neither set of callbacks is unregistered.
     */
    var context: Context? = null

    @Synchronized
    fun dispose() {
        if (disposed) {
            return
        }
        disposed = true

        context?.let {
            activityCallbacks.unregisterLifecycle(it)
            it.unregisterComponentCallbacks(componentCallbacks)
        }
        owner.clear()
    }

    inner class MemoryTrimCallbacks : ComponentCallbacks2 {

        override fun onConfigurationChanged(newConfig: Configuration) {
            // dispose is @Synchronized on the same instance, and the lock is reentrant, so calling
            // it here cannot deadlock.
            synchronized(this@MemoryTrimmer) {
                if (owner.get() == null) {
                    dispose()
                }
            }
        }

        override fun onLowMemory() {
            // COMPLETE (80) is at least BACKGROUND (40), so low memory falls into the clear()
            // branch.
            onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        }

        @Suppress("DEPRECATION")
        override fun onTrimMemory(level: Int) {
            synchronized(this@MemoryTrimmer) {
                val imageLoader = owner.get()
                if (imageLoader == null) {
                    dispose()
                } else {
                    val options = imageLoader.a
                    // Thresholds are checked from highest to lowest, so each level takes exactly
                    // one branch. For example, MODERATE (60) clears, RUNNING_CRITICAL (15) halves,
                    // and RUNNING_MODERATE (5) does nothing.
                    when {
                        level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> imageLoader.c()?.clear()
                        level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                            activityCallbacks.registerLifecycle(options.a)
                        }
                        level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {
                            // For example, if b() returns 100, g(50) is called.
                            imageLoader.c()?.let { memoryCache -> memoryCache.g(memoryCache.b() / 2) }
                        }
                    }
                }
            }
        }
    }

    inner class ActivityStartListener(target: q_2) : DefaultActivityLifecycleCallbacks {

        /**
         * The scale is read under key o_2.d and defaults to 1.0. At 1.0, registering and
         * unregistering do nothing.
         */
        val scale = ((target.a.b.n.a[o_2.d] ?: 1.0) as Number).toDouble()

        override fun onActivityStarted(activity: Activity) {
            // The first activity to start ends the hidden state and undoes the scaling.
            unregisterLifecycle(activity)
        }

        fun registerLifecycle(context: Context) {
            // For example, with a scale of 0.5 and d() returning 200, c(100) is called.
            if (scale != 1.0) {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
                val imageLoader = owner.get()
                if (imageLoader != null) {
                    imageLoader.c()?.let { memoryCache ->
                        memoryCache.c((scale * memoryCache.d()).toLong())
                    }
                } else {
                    dispose()
                }
            }
        }

        fun unregisterLifecycle(context: Context) {
            if (scale != 1.0) {
                (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
                val imageLoader = owner.get()
                if (imageLoader == null) {
                    dispose()
                    return
                }
                // Passing d() back to c() replaces the scaled value set in registerLifecycle.
                imageLoader.c()?.let { memoryCache -> memoryCache.c(memoryCache.d()) }
            }
        }
    }
}
