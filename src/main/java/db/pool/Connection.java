/*
 * Runs a block inside a read-only or read-write transaction, suspending until it returns.
 */
package db.pool;

import androidx.room.Transactor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Connection extends AutoCloseable {

  <R> Object transaction(boolean isReadOnly, Function2<? super Transactor, ? super Continuation<? super R>, ?> block, Continuation<? super R> continuation);

  /**
   * A Throwable subtype with no members of its own.
   */
  final class ConnectionException
  extends Throwable {
  }

}
