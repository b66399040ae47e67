/*
 * Concrete Room database over one table, "statuses". Opening and schema work go to
 * StatusesRoomDelegate, change tracking covers that table with no shadow tables or views, and
 * clearing empties it. It declares ConverterTypeSet as a required type converter and registers no
 * auto-migration specs or auto-migrations.
 */
package veldetra.app.data.local.room.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import converter.ConverterTypeSet;
import database.StatusesRoomDelegate;
import app.migration.MigrationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new StatusesRoomDelegate(this);
    return _openDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name given here matches the one cleared in clearAllTables, so invalidation and
    // clearing cover the same table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "statuses");
  }

  @Override
  public final void clearAllTables() {
    super.performClear(false, "statuses");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConverterTypeSet.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // A new empty set is built on every call, so a caller that changes the result does not affect
    // later calls.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<MigrationUtils> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // This is likewise a fresh empty list, and the specs map passed in is not read.
    final List<MigrationUtils> _autoMigrations = new ArrayList<MigrationUtils>();
    return _autoMigrations;
  }
}
