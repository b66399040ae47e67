package app.permission;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that only logs the current permission status. It has no suspension points, so
 * it finishes within one k call.
 */
@DebugMetadata(c = "veldetra.app.presentation.util.permission.PermissionUtilKt$AskPermission$1$1", f = "PermissionUtil.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PermissionStateLogger extends gl.i_2 implements Function2 {
    public final ig.a_2 status;

    public PermissionStateLogger(ig.a_2 permissionStatus, Continuation completion) {
        super(2, completion);
        this.status = permissionStatus;
    }

    @Override
    public final Continuation h(Continuation completion, Object value) {
        return new PermissionStateLogger(status, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke builds a fresh instance through h, then runs k with Unit.
        return ((PermissionStateLogger) h((Continuation) completion, coroutineScope)).k(Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        // A failed result is rethrown before anything is logged.
        ResultKt.throwOnFailure(result);
        ig.a_2 state = this.status;
        ig.e_2 currentStatus = state.b();
        int hashCode = state.b().hashCode();
        Log.d("permissionLog", "permissionState status changed to " + currentStatus + " with hashCode " + hashCode + " ");
        return Unit.INSTANCE;
    }
}
