package database;

import androidx.room.RoomOpenDelegate;

import veldetra.app.data.local.room.database.AppDatabase_Impl;

import androidx.sqlite.SQLite;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.DBUtil;

/**
 * Schema delegate for the single `statuses` table. The identity hash given to the superclass must
 * equal the one inserted into room_master_table in createAllTables().
 */
public final class StatusesRoomDelegate extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public StatusesRoomDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Keep the first string identical to the hash written in createAllTables(). Change both together with
        // any change to the table definition.
        super(6, "c49707e1460cc688c5f8f9a8f2fbc475", "87f66260fd8fc916f0b2189920c995e3");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void createAllTables(SQLiteConnection connection) {
        // Columns here must match the expected map built in onValidateSchema(). id is the only primary key
        // column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statuses` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `persianShort` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one hash row however often this
        // runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c49707e1460cc688c5f8f9a8f2fbc475')");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops only `statuses`; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statuses`");
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onOpen(SQLiteConnection connection) {
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override // androidx.room.RoomOpenDelegate
    public final void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override // androidx.room.RoomOpenDelegate
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Mirrors the CREATE TABLE above. id has primary key position 1, the other columns 0.
        // There are no foreign keys or indices.
        HashMap hashMap = new HashMap(3);
        hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        hashMap.put("persianShort", new TableInfo.Column("persianShort", "TEXT", true, 0, null, 1));
        TableInfo schemaModels = new TableInfo("statuses", hashMap, new HashSet(0), new HashSet(0));
        TableInfo query = TableInfo.Companion.read(connection, "statuses");
        if (schemaModels.equals(query)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // On mismatch, the message carries both the expected and the found schema, so the
        // difference can be read directly.
        return new RoomOpenDelegate.ValidationResult(false, "statuses(veldetra.app.data.local.room.tables.Status).\n Expected:\n" + schemaModels + "\n Found:\n" + query);
    }
}
