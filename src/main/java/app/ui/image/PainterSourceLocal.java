/*
 * Static composition local that, through DefaultPainterSourceProvider, defaults to
 * AsyncImagePreviewHandler.Default when nothing is provided.
 */
package app.ui.image;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class PainterSourceLocal {
    public static final StaticProvidableCompositionLocal LocalPainterSource = new StaticProvidableCompositionLocal<>(new DefaultPainterSourceProvider());
}
