/*
 * Keeps the state of PooledConnectionImpl.usePrepared across suspension: the block, the
 * connection, the sql text and the last result. On resume, invokeSuspend sets label's sign bit and
 * calls usePrepared with null sql and block, which the resumed call reads from these fields.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c="androidx.room.coroutines.PooledConnectionImpl", f="ConnectionPoolImpl.kt", l={568}, m="usePrepared")
public final class PooledUsePreparedContinuation<R>
extends ContinuationImpl {
    public Function1 block;
    public PooledConnection connection;
    public Object result;
    public String sql;
    public int label;
    public final PooledConnectionImpl owner;

    public PooledUsePreparedContinuation(PooledConnectionImpl pooledConnectionImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = pooledConnectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.usePrepared(null, null, this);
    }

}
