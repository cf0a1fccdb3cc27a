/*
 * Hands out the SQLiteDatabase kept in a DatabaseHolder, reading the field on every call, so
 * whatever database the holder points at then is returned. A null field throws
 * NullPointerException.
 */
package velrato.android.common.structure.injection.providers;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Factory;

public final class DatabaseProvider implements Factory<SQLiteDatabase> {
  private final DatabaseHolder module;

  private DatabaseProvider(DatabaseHolder module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SQLiteDatabase get() {
    SQLiteDatabase provided = module.database;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SQLiteDatabase> create(DatabaseHolder module) {
    return new DatabaseProvider(module);
  }
}
