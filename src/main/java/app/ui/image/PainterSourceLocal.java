package app.ui.image;

import j2.b4_2;

public final class PainterSourceLocal {
    /**
     * Composition local that falls back to DefaultPainterSourceProvider when nothing is provided.
     */
    public static final b4_2 LocalPainterSource = new b4_2<>(new DefaultPainterSourceProvider());
}
