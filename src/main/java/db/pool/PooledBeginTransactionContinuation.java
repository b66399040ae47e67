/*
 * Keeps the state of PooledConnectionImpl.beginTransaction across suspension: the transaction
 * type, the connection and the last result. The flag field is state, not label. invokeSuspend
 * saves the result, sets the sign bit of state and calls beginTransaction with a null type. The
 * resumed call reads the saved type from this object.
 */
package db.pool;

import androidx.room.Transactor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="androidx.room.coroutines.PooledConnectionImpl", f="ConnectionPoolImpl.kt", l={557}, m="beginTransaction")
public final class PooledBeginTransactionContinuation
extends ContinuationImpl {
    public Transactor.TransactionType transactionType;
    public PooledConnection connection;
    public Object result;
    public int state;
    public final PooledConnectionImpl owner;

    public PooledBeginTransactionContinuation(PooledConnectionImpl pooledConnectionImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = pooledConnectionImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.beginTransaction(null, this);
    }
}
