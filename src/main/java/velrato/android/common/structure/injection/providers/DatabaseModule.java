package velrato.android.common.structure.injection.providers;

import android.database.sqlite.SQLiteDatabase;

/**
 * The app's open database, handed to the top-level component; DatabaseProvider returns it.
 */
public final class DatabaseModule extends DatabaseHolder {

    public DatabaseModule(SQLiteDatabase database) {
        super(database);
    }
}
