/*
 * Runs as a two-argument suspend block that encodes the captured bitmap through
 * encodeBitmapToBase64 and appends the resulting string to the view model's pictures collection.
 * invoke makes a fresh copy through create and then runs invokeSuspend on it. invokeSuspend has no
 * suspension points, so encoding, appending and logging all happen in one pass on whichever
 * dispatcher started the block.
 */
package consignment.detail;

import android.graphics.Bitmap;
import android.util.Log;
import app.drawing.ImageUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "veldetra.app.presentation.screens.main.consignments.con_detail.ConsignmentDetailVm$addPicture$1", f = "ConsignmentDetailVm.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AddPictureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final ConsignmentDetailViewModel this$0;

    // Arity 2 matches the Function2 shape of scope plus continuation. The bitmap and the owning
    // view model are captured for the body.
    public AddPictureContinuation(Bitmap $bitmap, ConsignmentDetailViewModel $receiver, Continuation<? super AddPictureContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.$bitmap = $bitmap;
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The scope value is not stored because the body never reads it. Only the captured bitmap
        // and view model carry over to the new instance.
        return new AddPictureContinuation(this.$bitmap, this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((AddPictureContinuation) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resume result holds a failure, it is rethrown here, before the bitmap is touched.
        ResultKt.throwOnFailure($result);
        String base64 = ImageUtilsKt.encodeBitmapToBase64(this.$bitmap);
        // Encoding finishes before pictures is changed, so a failed encode adds nothing.
        this.this$0.pictures.add(base64);
        Log.d("addpic", "base64 created");
        return Unit.INSTANCE;
    }
}
