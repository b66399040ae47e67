/*
 * Acts as a two-argument function whose behaviour is fixed by the variant given at construction.
 * Variant 0 forwards both arguments to a composable that draws a tinted vector icon, then returns
 * Unit. Any other variant reads the navigation controller from the second argument and builds a
 * Bundle of its state: navigator state names, current back stack entries, back stack ids, saved
 * back stack states and the deep-link flag. Each section is added only when it has content, and
 * the Bundle is created lazily, so a controller with nothing to save yields null.
 */
package app.navigation2

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.components.VectorIcon
import c2.n_2
import i7.f_2
import u6.d0_2
import ui.theme.IconColor

/**
 * Kept at file level so every variant-0 call invokes the same composable instance.
 */
private val iconContent: @Composable () -> Unit = {
    VectorIcon(imageVector = n_2.a(), tint = IconColor)
}

/**
 * The first argument is ignored outside variant 0.
 */
class NavStateSaverLambda(private val variant: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // At runtime a composable lambda takes the composer and the changed flags
                @Suppress("UNCHECKED_CAST")
                val content = iconContent as (Any?, Any?) -> Any?
                content.invoke(p1, p2)
                return Unit
            }
            else -> {
                val navController = p2 as d0_2
                val controllerImpl = navController.b

                val backStackStates = controllerImpl.m
                val backStackEntries = controllerImpl.f
                val backStackIds = controllerImpl.l
                val navigators = controllerImpl.s.a.toMap()
                val navigatorState = Bundle()
                val navigatorStateNames = mutableListOf<String>()
                val iterator = navigators.entries.iterator()
                while (iterator.hasNext()) {
                    // navigators keep no state of their own, so no name is added
                    iterator.next()
                }
                var navState: Bundle? = null
                // Because the loop above adds no names, this block is skipped and navState is
                // still null at this point.
                if (navigatorStateNames.isNotEmpty()) {
                    navState = Bundle()
                    f_2.f("android-support-nav:controller:navigatorState:names", navigatorState, navigatorStateNames)
                    f_2.d(navState, "android-support-nav:controller:navigatorState", navigatorState)
                }
                if (backStackEntries.isNotEmpty()) {
                    // The Bundle made by an earlier section is reused, and a new one is created
                    // only if none exists yet.
                    navState = navState ?: Bundle()
                    val backStackEntryBundles = ArrayList<Bundle>()
                    for (backStackEntry in backStackEntries) {
                        val id = backStackEntry.b.b.d
                        val state = backStackEntry.h.a()
                        val entry = backStackEntry.h.h
                        val savedState = Bundle()
                        entry.b(savedState)
                        val entryBundle = Bundle()
                        f_2.e("nav-entry-state:id", backStackEntry.f, entryBundle)
                        entryBundle.putInt("nav-entry-state:destination-id", id)
                        // Missing arguments are stored as an empty Bundle, so the args key is
                        // always present.
                        f_2.d(entryBundle, "nav-entry-state:args", state ?: Bundle())
                        f_2.d(entryBundle, "nav-entry-state:saved-state", savedState)
                        backStackEntryBundles.add(entryBundle)
                    }
                    navState.putParcelableArrayList("android-support-nav:controller:backStack", backStackEntryBundles)
                }
                if (backStackIds.isNotEmpty()) {
                    navState = navState ?: Bundle()
                    // The destination ids and the id strings are parallel by position. For
                    // example, the map {5 to null} gives [5] and [""], because a null id becomes
                    // an empty string and both lists keep the same length.
                    val backStackDestIds = IntArray(backStackIds.size) { 0 }
                    val backStackIdsList = mutableListOf<String>()
                    var index = 0
                    for ((destId, backStackId) in backStackIds) {
                        backStackDestIds[index++] = destId
                        backStackIdsList.add(backStackId ?: "")
                    }
                    navState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    f_2.f("android-support-nav:controller:backStackIds", navState, backStackIdsList)
                }
                if (backStackStates.isNotEmpty()) {
                    navState = navState ?: Bundle()
                    val backStackStateIds = mutableListOf<String>()
                    val iterator2 = backStackStates.entries.iterator()
                    while (iterator2.hasNext()) {
                        val (name, backStackState) = iterator2.next()
                        backStackStateIds.add(name)
                        val entryList = ArrayList<Bundle>()
                        for (backStackEntryState in backStackState) {
                            val entryState = backStackEntryState.a
                            val entryBundle = Bundle()
                            f_2.e("nav-entry-state:id", entryState.a, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", entryState.b)
                            f_2.d(entryBundle, "nav-entry-state:args", entryState.c ?: Bundle())
                            f_2.d(entryBundle, "nav-entry-state:saved-state", entryState.d)
                            entryList.add(entryBundle)
                        }
                        // Each saved state gets its own key with its name appended, so the name
                        // "home" gives the key ending in backStackStates:home. The names list
                        // written after the loop is what lets a reader find these keys.
                        navState.putParcelableArrayList("android-support-nav:controller:backStackStates:" + name, entryList)
                    }
                    f_2.f("android-support-nav:controller:backStackStates", navState, backStackStateIds)
                }
                // The flag is written only when true, so an absent key means false.
                if (navController.e_4) {
                    navState = navState ?: Bundle()
                    navState.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e_4)
                }
                return navState
            }
        }
    }
}
