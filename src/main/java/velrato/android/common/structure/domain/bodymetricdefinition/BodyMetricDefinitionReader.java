package velrato.android.common.structure.domain.bodymetricdefinition;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loads definitions for a set of types, sorted by the ord column.
 */
public final class BodyMetricDefinitionReader {
    public SQLiteDatabase database;
    BodyMetricDefinitionMapper mapper;

    /**
     * Retrieves a list with the body metric definitions of the configured types.
     */
    public final List<BodyMetricDefinition> loadAll() {
        // The configured types come from preferences and are copied into an array for loadByTypes.
        Set<String> types;
        types = BaseApplication.prefs.getBodyMetricTypes();
        String[] arrayTypes = new String[types.size()];
        types.toArray(arrayTypes);
        return loadByTypes(arrayTypes);
    }

    /**
     * Retrieves a list with all body metric definitions of the specified types
     *
     * @param types Types of body metrics to load.
     */
    public final List<BodyMetricDefinition> loadByTypes(String[] types) {
        // No types gives an empty list. With three types the capacity is 3*2-1 = 5, exactly "?,?,?".
        int length = types.length;
        if (length == 0) {
            return new ArrayList<>();
        }
        // One "?" placeholder per type, separated by commas
        StringBuilder placeholders = new StringBuilder(length * 2 - 1);
        placeholders.append("?");
        for (int i = 1; i < length; i++) {
            placeholders.append(",?");
        }
        // Builds "type IN (?,?,?)". The types are bound one per placeholder, so their count must
        // match the "?" count.
        return readAll(this.database.query("bodymetricdef", null, String.format("%s IN (%s)", new Object[]{"type", placeholders.toString()}), types, null, null, orderClause()));
    }

    /**
     * Gives "ord ASC", so definitions come back in ascending ord.
     */
    public static String orderClause() {
        return String.format("%s ASC", new Object[]{"ord"});
    }

    /**
     * Reads from the cursor's current position to the end, then always closes the cursor.
     */
    public static List<BodyMetricDefinition> readAll(Cursor cursor) {
        List<BodyMetricDefinition> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                try {
                    // A row that fails mapping is logged and skipped, so the list can be shorter
                    // than the row count.
                    result.add(BodyMetricDefinitionMapper.createFromCursor(cursor));
                } catch (InvalidCursorException e) {
                    e.printStackTrace();
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
