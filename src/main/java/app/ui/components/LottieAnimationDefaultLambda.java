/*
 * Repeats a call to LottieAnimationKt.LottieAnimation with the captured resource id, modifier and
 * default mask. LottieAnimationKt registers it as its restart block, so Compose can re-run that
 * composable by itself.
 */
package app.ui.components;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LottieAnimationDefaultLambda implements Function2 {
    public final int index;

    public final Modifier modifier;

    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer c = (Composer) obj;
        // getClass throws NullPointerException on a null second argument; its value is otherwise
        // not read.
        obj2.getClass();
        int c2 = ConsignmentStateKt.updateChangedFlags(1);
        LottieAnimationKt.LottieAnimation(this.index, this.modifier, c, c2, this.flags);
        return Unit.INSTANCE;
    }

    public LottieAnimationDefaultLambda(final int index, final Modifier modifier, final int changedFlags, final int flags) {
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }
}
