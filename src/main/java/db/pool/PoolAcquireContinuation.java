/*
 * Keeps the state of Pool.acquire across suspension. invokeSuspend saves the resumed value and
 * sets label's sign bit, then calls acquire again with this object.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="androidx.room.coroutines.Pool", f="ConnectionPoolImpl.kt", l={236}, m="acquire")
public final class PoolAcquireContinuation
extends ContinuationImpl {
    public int label;
    public Object result;
    public final Pool pool;

    public PoolAcquireContinuation(Pool pool, ContinuationImpl completion) {
        super(completion);
        this.pool = pool;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.pool.acquire(this);
    }

}
