/*
 * Restart lambda that emits YearDatePicker again with a captured title, subtitle and action
 * whenever Compose calls it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ButtonsComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onAction;

    /**
     * changed is not stored, and invoke passes RecomposeScopeImplKt.updateChangedFlags(1) whatever the caller gave.
     */
    public ButtonsComposable(String title, String subtitle, Function0 onAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Bit 1 asks the restarted call to recompose instead of reusing earlier output.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Title, subtitle and action reach YearDatePicker in stored order; swapping title and
        // subtitle would compile and display them reversed.
        YearDatePickerKt.YearDatePicker(this.title, this.subtitle, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
