/*
 * Static insertion-ordered set of migrated keys, so every user of this class shares one set.
 */
package app.prefs;

import java.util.LinkedHashSet;

public final class MigrationState {
    public static final LinkedHashSet<Object> migratedKeys = new LinkedHashSet<>();
}
