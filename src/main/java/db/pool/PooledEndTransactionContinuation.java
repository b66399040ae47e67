/*
 * Keeps the state of PooledConnectionImpl.endTransaction across suspension: the success flag, the
 * connection and the last result. invokeSuspend sets state's sign bit and calls endTransaction
 * with false and this object. The success flag saved here, not that argument, holds the value the
 * resumed call uses.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="androidx.room.coroutines.PooledConnectionImpl", f="ConnectionPoolImpl.kt", l={557}, m="endTransaction")
public final class PooledEndTransactionContinuation
extends ContinuationImpl {
    public boolean success;
    public PooledConnection connection;
    public Object result;
    public int state;
    public final PooledConnectionImpl owner;

    public PooledEndTransactionContinuation(PooledConnectionImpl pooledConnectionImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = pooledConnectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.endTransaction(false, this);
    }
}
