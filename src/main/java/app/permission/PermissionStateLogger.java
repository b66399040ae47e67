/*
 * Coroutine body that logs the captured permission state's current status under the tag
 * "permissionLog". create binds a copy of the state to the given continuation, and invoke runs
 * that copy's invokeSuspend with Unit. The body reads the status when it runs, not when the
 * coroutine is created, so it logs the value current at that moment. It has no suspension points.
 */
package app.permission;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "veldetra.app.presentation.util.permission.PermissionUtilKt$AskPermission$1$1", f = "PermissionUtil.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PermissionStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState status;

    public PermissionStateLogger(PermissionState permissionStatus, Continuation completion) {
        super(2, completion);
        this.status = permissionStatus;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermissionStateLogger(status, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PermissionStateLogger) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the status is read.
        ResultKt.throwOnFailure(result);
        PermissionState state = this.status;
        PermissionStatus currentStatus = state.getStatus();
        // getStatus is called a second time here. The hash code comes from that second read, while
        // the text comes from the first.
        int hashCode = state.getStatus().hashCode();
        // The status is logged through its toString, followed by the hash code, so two logs can be
        // compared by the number.
        Log.d("permissionLog", "permissionState status changed to " + currentStatus + " with hashCode " + hashCode + " ");
        return Unit.INSTANCE;
    }
}
