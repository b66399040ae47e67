/*
 * Builds the error for a connection-acquire timeout and reports it according to the pool's
 * errorMode. The message names the reader or writer side and then dumps both the writer and reader
 * pools. throwSQLiteException raises it with error code 5. Mode 1 rethrows, mode 2 prints the
 * stack trace and returns Unit, and any other mode returns Unit without a sign.
 */
package db.pool;

import android.database.SQLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeoutErrorMessage implements Function0 {

  public final boolean reader;

  public final ConnectionPoolImpl pool;

  public TimeoutErrorMessage(ConnectionPoolImpl pool, boolean reader) {
    this.pool = pool;
    this.reader = reader;
  }

  @Override
  public final Object invoke() {
    // With reader true the text starts "Timed out attempting to acquire a reader connection." and
    // is followed by the writer dump, then "Reader pool:" and the reader dump.
    String poolName = reader ? "reader" : "writer";
    StringBuilder builder = new StringBuilder("Timed out attempting to acquire a " + poolName + " connection.");
    builder.append("\n\nWriter pool:\n");
    ConnectionPoolImpl pool = this.pool;
    pool.writers.dump(builder);
    builder.append("Reader pool:");
    builder.append('\n');
    pool.readers.dump(builder);
    String string = builder.toString();
    try {
      androidx.sqlite.SQLite.throwSQLiteException(5, string);
      // unreachable if the call above throws
      throw null;
    }
    catch (SQLException sQLException) {
      // Only an android.database.SQLException is caught here; errorMode decides whether it reaches
      // the caller.
      int errorMode = pool.errorMode;
      if (errorMode == 1) {
        throw sQLException;
      }
      if (errorMode == 2) {
        sQLException.printStackTrace();
      }
      return Unit.INSTANCE;
    }
  }
}
