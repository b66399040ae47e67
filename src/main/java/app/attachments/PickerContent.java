package app.attachments;

import androidx.compose.ui.d_2;

import al.g0_2;

import j2.j_2;

import pl.a_2;
import pl.l;
import pl.p_2;

import java.util.List;

public final class PickerContent implements p_2 {
    public final l onSelect;
    public final List endMargin;
    public final d_2 field;
    public final l onErrorOccurred;
    public final a_2 endXOffset;
    public final d_2 modifier;

    /**
     * value is accepted but not stored; only the six other arguments reach AttachmentsPanel.
     */
    public PickerContent(d_2 modifier, d_2 field, List endMargin, a_2 endXOffset, l onSelect, l onErrorOccurred, int value) {
        this.modifier = modifier;
        this.field = field;
        this.endMargin = endMargin;
        this.endXOffset = endXOffset;
        this.onSelect = onSelect;
        this.onErrorOccurred = onErrorOccurred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // The int argument comes from cd.g0_2.s(3127), not from obj2.
        int compositeKeyHash = cd.g0_2.s(3127);
        AttachmentsKt.AttachmentsPanel(modifier, field, endMargin, endXOffset, onSelect, onErrorOccurred, composer, compositeKeyHash);
        return g0_2.a;
    }
}
