/*
 * Holds the suspended state of AsyncImagePreviewHandler.handle: label and L$0 keep its progress
 * and request, and result keeps the value it is resumed with.
 */
package app.ui.image;

import coil3.compose.AsyncImagePreviewHandler;
import coil3.request.ImageRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil3.compose.AsyncImagePreviewHandler$Companion$Default$1", f = "LocalAsyncImagePreviewHandler.kt", l = {38}, m = "handle")
public final class PreviewHandlerContinuation extends ContinuationImpl {
    public ImageRequest L$0;
    public int label;
    public Object result;
    public final AsyncImagePreviewHandler this$0;

    public PreviewHandlerContinuation(AsyncImagePreviewHandler handler, Continuation continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; handle is then re-entered with null arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, null, this);
    }
}
