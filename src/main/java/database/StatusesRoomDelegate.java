package database;

import androidx.room.e0_2;

import veldetra.app.data.local.room.database.AppDatabase_Impl;

import io.sentry.util.h_2;

import java.util.HashMap;
import java.util.HashSet;

import sqlite.schema.SchemaModels;

import app.db.sqlite.Connection;

import util.ConnectionUtils;

/**
 * Schema delegate for the single `statuses` table. The identity hash given to the superclass must
 * equal the one inserted into room_master_table in a().
 */
public final class StatusesRoomDelegate extends e0_2 {
    public final AppDatabase_Impl database;

    public StatusesRoomDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Keep the first string identical to the hash written in a(). Change both together with
        // any change to the table definition.
        super("c49707e1460cc688c5f8f9a8f2fbc475", 6, "87f66260fd8fc916f0b2189920c995e3");
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.e0_2
    public final void a(Connection connection) {
        // Columns here must match the expected map built in g(). id is the only primary key
        // column.
        h_2.d(connection, "CREATE TABLE IF NOT EXISTS `statuses` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `persianShort` TEXT NOT NULL, PRIMARY KEY(`id`))");
        h_2.d(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one hash row however often this
        // runs.
        h_2.d(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c49707e1460cc688c5f8f9a8f2fbc475')");
    }

    @Override // androidx.room.e0_2
    public final void b(Connection connection) {
        // Drops only `statuses`; room_master_table is left in place.
        h_2.d(connection, "DROP TABLE IF EXISTS `statuses`");
    }

    @Override // androidx.room.e0_2
    public final void c(Connection connection) {
    }

    @Override // androidx.room.e0_2
    public final void d(Connection connection) {
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override // androidx.room.e0_2
    public final void e(Connection connection) {
    }

    @Override // androidx.room.e0_2
    public final void f(Connection connection) {
        ConnectionUtils.afterMigrate(connection);
    }

    @Override // androidx.room.e0_2
    public final e0_2.a_2 g(Connection connection) {
        // Mirrors the CREATE TABLE above. id has primary key position 1, the other columns 0.
        // There are no foreign keys or indices.
        HashMap hashMap = new HashMap(3);
        hashMap.put("id", new SchemaModels.ColumnInfo("id", "TEXT", true, 1, null, 1));
        hashMap.put("code", new SchemaModels.ColumnInfo("code", "TEXT", true, 0, null, 1));
        hashMap.put("persianShort", new SchemaModels.ColumnInfo("persianShort", "TEXT", true, 0, null, 1));
        SchemaModels schemaModels = new SchemaModels("statuses", hashMap, new HashSet(0), new HashSet(0));
        SchemaModels query = SchemaModels.Companion.read(connection, "statuses");
        if (schemaModels.equals(query)) {
            return new e0_2.a_2(true, null);
        }
        // On mismatch, the message carries both the expected and the found schema, so the
        // difference can be read directly.
        return new e0_2.a_2(false, "statuses(veldetra.app.data.local.room.tables.Status).\n Expected:\n" + schemaModels + "\n Found:\n" + query);
    }
}
