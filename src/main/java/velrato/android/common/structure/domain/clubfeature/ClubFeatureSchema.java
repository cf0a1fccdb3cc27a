/*
 * Creates the club_feature table with SqliteUtils' table builder: an id column, a non-null integer
 * club_id followed by addIndex, a non-null text name and a non-null integer enabled. All use is
 * through the static createTable; the constructor is empty.
 */
package velrato.android.common.structure.domain.clubfeature;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.flags.SqliteUtils;

public final class ClubFeatureSchema {

  // Database table which will keep the feature list.
  public static final String TABLE_CLUB_FEATURE = "club_feature";
  // Row definitions
  private static final String ROW_CLUB_ID = "club_id";

  public static void createTable(SQLiteDatabase db) {
    SqliteUtils.newTableBuilder(db, TABLE_CLUB_FEATURE)
        .addIdColumn()
        .addColumn(ROW_CLUB_ID, SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
        .addIndex()
        .addColumn("name", SqliteUtils.ColumnType.TEXT, SqliteUtils.ColumnConstraint.NOTNULL)
        .addColumn("enabled", SqliteUtils.ColumnType.INTEGER, SqliteUtils.ColumnConstraint.NOTNULL)
        .create();
  }

  public ClubFeatureSchema() {
  }
}
