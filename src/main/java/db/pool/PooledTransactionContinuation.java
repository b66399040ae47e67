/*
 * Keeps the state of PooledConnectionImpl.transaction across its suspension points: the block, a
 * caught error, savedValue and the last result. invokeSuspend saves the result, sets label's sign
 * bit and calls transaction with null arguments. The resumed call then reads the block and the
 * pending error from here.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="androidx.room.coroutines.PooledConnectionImpl", f="ConnectionPoolImpl.kt", l={392, 396, 410, 410, 410}, m="transaction")
public final class PooledTransactionContinuation<R>
extends ContinuationImpl {
    public Object block;
    public Throwable error;
    public int savedValue;
    public Object result;
    public int label;
    public final PooledConnectionImpl owner;

    public PooledTransactionContinuation(PooledConnectionImpl pooledConnectionImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = pooledConnectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transaction(null, null, this);
    }

}
