/*
 * Builds a Hilt view-model factory for a Compose owner by walking the LocalContext wrapper chain
 * to the ComponentActivity and wrapping the owner's default factory; owners without a default
 * factory get null.
 */
package app.hilt.viewmodel

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import androidx.activity.ComponentActivity

@Composable
fun createViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    var factory: ViewModelProvider.Factory? = null
    if (owner is HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current
        val delegateFactory = owner.defaultViewModelProviderFactory
        // Unwrap the context chain until the hosting activity is found
        while (context is ContextWrapper) {
            if (context is ComponentActivity) {
                factory = HiltViewModelFactory.createInternal(
                    context,
                    delegateFactory,
                )
                break
            }
            context = context.baseContext
        }
        // With no activity found this throws IllegalStateException naming the last context
        // checked.
        checkNotNull(factory) {
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
        }
    }
    return factory
}
