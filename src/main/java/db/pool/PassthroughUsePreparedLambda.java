/*
 * Serves as the one-argument suspend body that PassthroughConnection.usePrepared runs. invoke
 * builds a new instance for each continuation and runs it straight away. invokeSuspend does the
 * prepare, run and close steps in order and returns what block returned.
 */
package db.pool;

import androidx.sqlite.SQLiteStatement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

/**
 * Prepares sql on the delegate connection and runs block on the statement. The statement goes to
 * AutoCloseableKt.closeFinally whether block returns or throws.
 */
@DebugMetadata(c="androidx.room.coroutines.PassthroughConnection$usePrepared$2", f="PassthroughConnectionPool.kt", l={}, m="invokeSuspend")
public final class PassthroughUsePreparedLambda
extends SuspendLambda
implements Function1 {
    public final PassthroughConnection connection;
    public final Function1<SQLiteStatement, Object> block;
    public final String sql;

    public PassthroughUsePreparedLambda(PassthroughConnection passthroughConnection, String string, Function1<? super SQLiteStatement, Object> function1, Continuation<? super PassthroughUsePreparedLambda> continuation) {
        // Arity 1: the only argument is the continuation.
        super(1, (Continuation) continuation);
        this.connection = passthroughConnection;
        this.sql = string;
        this.block = (Function1<SQLiteStatement, Object>) function1;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation) object;
        // A fresh lambda for each call keeps connection, sql and block but binds the new
        // continuation, so two runs share no coroutine state.
        return new PassthroughUsePreparedLambda(this.connection, this.sql, this.block, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result passed in on resumption is rethrown here before any statement is
        // prepared.
        ResultKt.throwOnFailure(object);
        SQLiteStatement statement = this.connection.delegate.prepare(this.sql);
        Function1<SQLiteStatement, Object> function1 = this.block;
        Object result;
        try {
            result = function1.invoke(statement);
        }
        catch (Throwable throwable) {
            // Rethrowing inside try/finally closes the statement first; closeFinally adds any
            // close error to the original as a suppressed exception.
            try {
                throw throwable;
            }
            finally {
                AutoCloseableKt.closeFinally(statement, throwable);
            }
        }
        // On success the statement is closed with no cause, so a close error propagates and the
        // result is not returned.
        AutoCloseableKt.closeFinally(statement, null);
        return result;
    }
}
