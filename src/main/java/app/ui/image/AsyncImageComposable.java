package app.ui.image;

import app.consignments.list.g0_2;

public final class AsyncImageComposable implements pl.p_2 {
    public final v2.c_2 $contentScale;
    public final int $flags;
    public final int $defaultFlags;
    public final pl.l $onLoading;
    public final pl.l $onSuccess;
    public final t3.g_2 $painterFilter;
    public final androidx.compose.ui.d_2 $modifier;
    public final se.b_2 $state;
    public final String $key;

    public AsyncImageComposable(se.b_2 state, String key, androidx.compose.ui.d_2 modifier, pl.l onLoading, pl.l onSuccess, v2.c_2 contentScale, t3.g_2 painterFilter, int flags, int defaultFlags) {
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
        j2.j_2 composer = (j2.j_2) obj;
        // The low bit is forced on in the changed flags. The default mask is passed through
        // unchanged.
        int changed = g0_2.s(this.$flags | 1);
        int defaults = g0_2.s(this.$defaultFlags);
        b_2.a(this.$state, this.$key, this.$modifier, this.$onLoading, this.$onSuccess, this.$contentScale, this.$painterFilter, composer, changed, defaults);
        return al.g0_2.a;
    }
}
