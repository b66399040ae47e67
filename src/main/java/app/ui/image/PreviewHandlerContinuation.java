package app.ui.image;

@gl.e_2(c = "coil3.compose.AsyncImagePreviewHandler$Companion$Default$1", f = "LocalAsyncImagePreviewHandler.kt", l = {38}, m = "handle")
public final class PreviewHandlerContinuation extends gl.c_2 {
    public ef.f_2 L$0;
    public int label;
    public Object result;
    public final h_2$a this$0;

    public PreviewHandlerContinuation(h_2$a handler, gl.c_2 continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. The null arguments are unused
        // because the state comes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, null, this);
    }
}
