/*
 * SQL strings for creating the instructions table and an index on its actdefid column.
 */
package velrato.android.common.structure.domain.instruction.store;

import android.provider.BaseColumns;

/**
 * Database constants for the instructions table.
 */
public interface InstructionSql {
    /**
     * Expands to a table with an autoincrement _id key plus actdefid and description, both NOT
     * NULL, so an instruction without text cannot be inserted.
     */
    String CREATE_TABLE_SQL =
            String.format(
                    "CREATE TABLE %s ("
                            + "%s INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + "%s TEXT NOT NULL, "
                            + "%s TEXT NOT NULL);",
                    "instructions",
                    BaseColumns._ID,
                    "actdefid",
                    "description");

    /**
     * Expands to an index named instructions_actdefid_idx, which serves the per-definition lookups
     * and deletes keyed on actdefid.
     */
    String CREATE_INDEX_SQL =
            String.format(
                    "CREATE INDEX %s_%s_idx "
                            + "ON %s (%s);",
                    "instructions",
                    "actdefid",
                    "instructions",
                    "actdefid");
}
