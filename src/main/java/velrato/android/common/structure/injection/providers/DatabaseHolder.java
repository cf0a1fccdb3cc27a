/*
 * Keeps one SQLiteDatabase in a package-private field for DatabaseProvider to hand out.
 */
package velrato.android.common.structure.injection.providers;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {
  SQLiteDatabase database;

  public DatabaseHolder(SQLiteDatabase database) {
    this.database = database;
  }
}
