/*
 * Keeps the state of PassthroughConnection.usePrepared across suspensions: the sql text, the
 * block, the last result and the label. On resume, invokeSuspend saves the result, sets label's
 * sign bit and calls usePrepared again with null sql and block. The resumed call then takes those
 * values from the fields here instead of from its parameters.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c="androidx.room.coroutines.PassthroughConnection", f="PassthroughConnectionPool.kt", l={89, 91}, m="usePrepared")
public final class PassthroughUsePreparedContinuation<R>
extends ContinuationImpl {
    public String sql;
    public Function1 block;
    public Object result;
    public int label;
    public final PassthroughConnection connection;

    public PassthroughUsePreparedContinuation(PassthroughConnection passthroughConnection, ContinuationImpl completion) {
        super(completion);
        this.connection = passthroughConnection;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.connection.usePrepared(null, null, this);
    }

}
