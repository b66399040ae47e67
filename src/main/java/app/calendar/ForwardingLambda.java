/*
 * Composer-taking function whose kind selects what it replays. Kind 0 renders
 * CalendarScreenKt.MonthTitle from a month state and a year state. Any other kind calls
 * ContentComposableKt.Provide with a ContentSlot and a composable content function. The two
 * captured objects are untyped, so their runtime types must fit the chosen kind. Both branches
 * hand updateChangedFlags the stored flags with bit 1 set.
 */
package app.calendar;

import app.consignments.list.ConsignmentStateKt;

import androidx.compose.runtime.Composer;
import runtime.ContentComposableKt;
import runtime.ContentSlot;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: first, then flags, then kind, then second.
     */
    public ForwardingLambda(Object first, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                MutableState monthState = (MutableState) this.first;
                MutableState yearState = (MutableState) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
                CalendarScreenKt.MonthTitle(monthState, yearState, composer, changed);
                return Unit.INSTANCE;
            // Any nonzero kind falls through to this branch.
            default:
                ContentSlot contentSlot = (ContentSlot) this.first;
                Function2 content = (Function2) this.second;
                Composer composeCompanion = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = ConsignmentStateKt.updateChangedFlags(this.changedFlags | 1);
                ContentComposableKt.Provide(contentSlot, content, composeCompanion, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
