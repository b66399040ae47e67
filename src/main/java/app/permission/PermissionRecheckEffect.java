/*
 * Coroutine body that launches the permission request for one captured PermissionState. create
 * copies the state into a fresh instance bound to the given continuation. invoke builds that copy
 * and runs invokeSuspend with Unit. The body never suspends, so one call runs it to the end.
 */
package app.permission;

import com.google.accompanist.permissions.PermissionState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "veldetra.app.presentation.util.permission.PermissionUtilKt$AskPermission$4$1", f = "PermissionUtil.kt", l = {}, m = "invokeSuspend", v = 1)
public final class PermissionRecheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;

    public PermissionRecheckEffect(PermissionState permissionState, Continuation completion) {
        super(2, completion);
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance is made for each start, so no state carries over between runs. The value
        // argument, the scope, is ignored.
        return new PermissionRecheckEffect(this.permissionState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PermissionRecheckEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failed result, so the request is not launched in that case.
        ResultKt.throwOnFailure(result);
        this.permissionState.launchPermissionRequest();
        return Unit.INSTANCE;
    }
}
