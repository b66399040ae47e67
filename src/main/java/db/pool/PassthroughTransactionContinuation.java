/*
 * Keeps the suspended state of PassthroughConnection.transaction between suspensions: savedValue,
 * the last result and the label. invokeSuspend stores the resumed result and sets the sign bit of
 * label before calling transaction again with null arguments and this object. Per Kotlin's
 * coroutine convention, the flag lets the method reuse this frame instead of wrapping it anew.
 */
package db.pool;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * DebugMetadata names the class, file and method for coroutine stack traces.
 */
@DebugMetadata(c="androidx.room.coroutines.PassthroughConnection", f="PassthroughConnectionPool.kt", l={127}, m="transaction")
public final class PassthroughTransactionContinuation<R>
extends ContinuationImpl {
    public int savedValue;
    public Object result;
    public int label;
    public final PassthroughConnection connection;

    public PassthroughTransactionContinuation(PassthroughConnection passthroughConnection, ContinuationImpl completion) {
        super(completion);
        this.connection = passthroughConnection;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.connection.transaction(null, null, this);
    }
}
