package app.ui.image;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil3.compose.AsyncImageModelEqualityDelegate;

public final class PainterFactoryLocal {
    /**
     * Composition local whose default value is AsyncImageModelEqualityDelegate.Default when nothing is provided.
     */
    public static final StaticProvidableCompositionLocal LocalPainterFactory = new StaticProvidableCompositionLocal<>(() -> AsyncImageModelEqualityDelegate.Default);
}
