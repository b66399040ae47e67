/*
 * Renders ConsignmentDetailScreenKt.RetryContent with the captured title supplier and text
 * whenever the Compose runtime invokes it with a Composer, then returns Unit.
 */
package app.attachments;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Takes the two-argument shape the runtime uses for restartable content, a Composer followed by an
 * int.
 */
public final class ActionLabelContent implements Function2 {
    public final String text;
    public final Function0 title;

    public ActionLabelContent(Function0 title, String text, int value) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(1);
        // title and text go to RetryContent along with RecomposeScopeImplKt.updateChangedFlags(1).
        ConsignmentDetailScreenKt.RetryContent(title, text, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}
