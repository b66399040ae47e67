/*
 * A default value factory that throws IllegalStateException, so reading
 * LocalSavedStateRegistryOwner without a provider fails.
 */
package app.compose.local;

import kotlin.jvm.functions.Function0;

public final class MissingSavedStateOwnerProvider implements Function0 {
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
