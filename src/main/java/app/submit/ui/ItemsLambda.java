/*
 * A composable lambda that, given a composer and an int of change flags, calls
 * SubmitStatusKt.StatusActions with the six captured values and that composer. The int argument
 * plays no part in the call; the flags come from the stored flags field instead.
 */
package app.submit.ui;

import kotlin.Unit;

import app.consignments.list.ConsignmentStateKt;
import app.presentation.changepassword.SetFlagAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsLambda implements Function2 {

    public final MutableState state;
    public final int flags;
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final SetFlagAction onDismiss;
    public final List extras;

    public ItemsLambda(MutableState state, boolean enabled, List items, Function1 onSelect, SetFlagAction onDismiss, List extras, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.extras = extras;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        ((Number) unused).intValue();
		Composer current = (Composer) composer;
        // Setting bit 0 before updateChangedFlags means stored flags of 6 are passed in as 7,
        // while 7 stays 7.
        int updated = ConsignmentStateKt.updateChangedFlags(flags | 1);
        SubmitStatusKt.StatusActions(state, enabled, items, onSelect, onDismiss, extras, current, updated);
        return Unit.INSTANCE;
    }
}
