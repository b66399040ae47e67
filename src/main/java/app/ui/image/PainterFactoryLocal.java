package app.ui.image;

import j2.b4_2;

public final class PainterFactoryLocal {
    /**
     * Composition local whose default value comes from f.b_2(1) when nothing is provided.
     */
    public static final b4_2 LocalPainterFactory = new b4_2<>(new f.b_2(1));
}
