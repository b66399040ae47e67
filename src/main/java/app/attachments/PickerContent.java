/*
 * Renders AttachmentsKtKt.AttachmentsPanel by forwarding two modifiers, a list, a no-argument
 * function and two one-argument callbacks in constructor order, together with the Composer the
 * runtime supplies.
 */
package app.attachments;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PickerContent implements Function2 {
    public final Function1 onSelect;
    public final List endMargin;
    public final Modifier field;
    public final Function1 onErrorOccurred;
    public final Function0 endXOffset;
    public final Modifier modifier;

    /**
     * The trailing int is taken to match the call site but is neither stored nor read.
     */
    public PickerContent(Modifier modifier, Modifier field, List endMargin, Function0 endXOffset, Function1 onSelect, Function1 onErrorOccurred, int value) {
        this.modifier = modifier;
        this.field = field;
        this.endMargin = endMargin;
        this.endXOffset = endXOffset;
        this.onSelect = onSelect;
        this.onErrorOccurred = onErrorOccurred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument comes from RecomposeScopeImplKt.updateChangedFlags(3127), not from obj2.
        int compositeKeyHash = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3127);
        // Argument order must match AttachmentsPanel's parameters exactly; the two Modifiers and
        // the two Function1 values share types, so a swap would still compile.
        AttachmentsKtKt.AttachmentsPanel(modifier, field, endMargin, endXOffset, onSelect, onErrorOccurred, composer, compositeKeyHash);
        return Unit.INSTANCE;
    }
}
