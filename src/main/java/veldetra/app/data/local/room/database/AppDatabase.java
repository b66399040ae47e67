/*
 * Abstract Room database type; AppDatabase_Impl supplies its concrete setup.
 */
package veldetra.app.data.local.room.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
