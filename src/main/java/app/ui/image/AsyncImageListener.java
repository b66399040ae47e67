package app.ui.image;

import android.content.Context;

public final class AsyncImageListener implements gf.a_2 {
    public final d_2 $callback;
    public final ef.f_2 $request;

    public AsyncImageListener(ef.f_2 request, d_2 callback) {
        this.$request = request;
        this.$callback = callback;
    }

    @Override
    public final void b(qe.i_2 drawable) {
        h3.b_2 painter;
        d_2 callback = this.$callback;
        if (drawable != null) {
            Context context = this.$request.a_5;
            int quality = callback.q;
            painter = PreviewPainterHelper.createPainter(drawable, context, quality);
        } else {
            painter = null;
        }
        d_2.k(callback, new d_2.b_2.c_2(painter));
    }
}
