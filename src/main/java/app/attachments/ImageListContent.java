package app.attachments;

import androidx.compose.ui.d_2;

import al.g0_2;

import j2.j_2;
import j2.r1_2;

import pl.p_2;

import java.util.List;

public final class ImageListContent implements p_2 {
    public final r1_2 state;
    public final List imageView;
    public final d_2 modifier;

    /**
     * index is not stored; only modifier, state and imageView are kept.
     */
    public ImageListContent(int index, d_2 modifier, r1_2 state, List imageView) {
        this.imageView = imageView;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Number) obj2).intValue();
        // The int from cd.g0_2.s(3511) is passed first, ahead of modifier.
        ReceiverSectionKt.ReceiverSection(cd.g0_2.s(3511), modifier, composer, state, imageView);
        return g0_2.a;
    }
}
