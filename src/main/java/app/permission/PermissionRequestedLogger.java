/*
 * Coroutine body that logs, under the tag "permissionLog", whether the permission was requested
 * before. create binds a new copy of the captured flag to the given continuation. invoke builds
 * that copy and runs invokeSuspend with Unit. No suspension happens, so one invoke completes the
 * log call.
 */
package app.permission;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "veldetra.app.presentation.util.permission.PermissionUtilKt$AskPermission$2$1", f = "PermissionUtil.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PermissionRequestedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean requested;

    public PermissionRequestedLogger(boolean requested, Continuation<? super PermissionRequestedLogger> completion) {
        super(2, (Continuation) completion);
        this.requested = requested;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copying the captured flag into a new instance lets each start run with its own
        // continuation.
        return new PermissionRequestedLogger(this.requested, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PermissionRequestedLogger) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before anything is logged.
        ResultKt.throwOnFailure(result);
        // For example, a true flag logs "isPermissionRequestedBefore is : true} ", with the
        // literal suffix appended.
        Log.d("permissionLog", "isPermissionRequestedBefore is : " + this.requested + "} ");
        return Unit.INSTANCE;
    }
}
