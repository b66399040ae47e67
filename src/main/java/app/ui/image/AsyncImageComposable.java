/*
 * Composable callback that calls coil's AsyncImage with the nine captured values, taking the
 * Composer from its first argument and ignoring the second. $contentScale carries the Alignment
 * and $painterFilter the ContentScale, and they go to AsyncImage in that order.
 */
package app.ui.image;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AsyncImageComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Alignment $contentScale;
    public final int $flags;
    public final int $defaultFlags;
    public final kotlin.jvm.functions.Function1 $onLoading;
    public final kotlin.jvm.functions.Function1 $onSuccess;
    public final androidx.compose.ui.layout.ContentScale $painterFilter;
    public final androidx.compose.ui.Modifier $modifier;
    public final coil3.compose.internal.AsyncImageState $state;
    public final String $key;

    public AsyncImageComposable(coil3.compose.internal.AsyncImageState state, String key, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onLoading, kotlin.jvm.functions.Function1 onSuccess, androidx.compose.ui.Alignment contentScale, androidx.compose.ui.layout.ContentScale painterFilter, int flags, int defaultFlags) {
        this.$state = state;
        this.$key = key;
        this.$modifier = modifier;
        this.$onLoading = onLoading;
        this.$onSuccess = onSuccess;
        this.$contentScale = contentScale;
        this.$painterFilter = painterFilter;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit is forced on in $flags before updateChangedFlags, while $defaultFlags
        // passes through as given.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.$defaultFlags);
        // After the ContentScale come the fixed values 1.0f, null, 1 and true, then the composer
        // and the two flag words. Changing the order changes which AsyncImage parameter each value
        // fills.
        coil3.compose.AsyncImageKt.AsyncImage-76YX9Dk(this.$state, this.$key, this.$modifier, this.$onLoading, this.$onSuccess, this.$contentScale, this.$painterFilter, 1.0f, null, 1, true, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
