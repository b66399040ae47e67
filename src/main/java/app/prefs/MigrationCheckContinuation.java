/*
 * Continuation for the suspending SharedPreferencesMigration.shouldMigrate call. Its fields carry
 * the call's saved state across a suspension. On resume it re-enters shouldMigrate with itself as
 * the continuation, so the function continues from that state.
 */
package app.prefs;

import androidx.datastore.migrations.SharedPreferencesMigration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.migrations.SharedPreferencesMigration", f = "SharedPreferencesMigration.android.kt", l = {151}, m = "shouldMigrate")
public final class MigrationCheckContinuation extends ContinuationImpl {
    public SharedPreferencesMigration pendingMigration;
    public Object result;
    public int stateFlags;
    public final SharedPreferencesMigration<Object> migration;

    public MigrationCheckContinuation(SharedPreferencesMigration migration, ContinuationImpl continuation) {
        super(continuation);
        this.migration = migration;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so shouldMigrate can read the value it resumed with once it re-enters.
        this.result = result;
        // Mark the call as resumed so shouldMigrate continues from its saved state
        stateFlags |= 0x80000000;
        return migration.shouldMigrate(null, this);
    }
}
