/*
 * Compose callback that, when invoked with a Composer, runs StatusBarEffect with the stored flag
 * and content lambda.
 */
package ui.theme;

import app.consignments.list.ConsignmentStateKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class SettingsCallback implements Function2 {

    public final ComposableLambda settings;

    /**
     * Copied from the constructor's theme argument and passed to StatusBarEffect as its first
     * argument.
     */
    public final boolean isEnabled;

    public SettingsCallback(boolean theme, ComposableLambda settings, int changed) {
        this.isEnabled = theme;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1,Object p2) {
        // Compose passes the Composer first and an Integer of changed flags second; that Integer
        // is unboxed and its value dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Instead, the flags handed on are derived from a fixed value by
        // ConsignmentStateKt.updateChangedFlags.
        int changedFlags = ConsignmentStateKt.updateChangedFlags(49);
        StatusBarKt.StatusBarEffect(this.isEnabled, (Function2) this.settings, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
