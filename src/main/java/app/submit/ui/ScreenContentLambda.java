/*
 * A composable lambda that re-invokes BackHeaderKt.BackHeader with the captured modifier, variant,
 * seed and click handler plus the given composer. Its int argument plays no part in the call; the
 * flags come from the stored fields.
 */
package app.submit.ui;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

    public final class ScreenContentLambda implements Function2 {

        public final Modifier modifier;
        public final int variant;
        public final long seed;

        public final Function0 onClick;

        public final int changedFlags;
        public final int defaultFlags;

        public ScreenContentLambda(Modifier modifier, int variant, long seed, Function0 onClick, int changedFlags, int defaultFlags) {
            this.modifier = modifier;
			this.variant = variant;
			this.seed = seed;
            this.onClick = onClick;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        @Override
        public final Object invoke(Object composer, Object unused) {
            ((Number) unused).intValue();
            // changedFlags gets bit 0 set before updateChangedFlags, so a stored 4 goes in as 5.
            // defaultFlags is passed through unchanged as the last argument.
            BackHeaderKt.BackHeader(
					modifier,
					variant,
					seed, onClick, (Composer) composer, ConsignmentStateKt.updateChangedFlags(changedFlags | 1), defaultFlags
            );
            return Unit.INSTANCE;
        }
    }
