package app.ui.image;

public final class DefaultPainterSourceProvider implements pl.a_2 {
    @Override
    public final Object invoke() {
        // Default painter source, returning the shared h_2$a.a on every call.
        return h_2$a.a;
    }
}
