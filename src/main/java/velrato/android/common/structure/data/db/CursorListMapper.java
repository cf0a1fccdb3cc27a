package velrato.android.common.structure.data.db;

import android.database.Cursor;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.logging.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * A generic mapper that takes a Cursor, converts it into a list of items defined by the given mapper,
 * and returns this list. Each item in the cursor is first converted using the given {@link Mappers.CursorMapper}.
 */
public final class CursorListMapper<Entity> implements Func1<Cursor, List<Entity>> {

    private Mappers.CursorMapper<Entity> mapper;

    public CursorListMapper(Mappers.CursorMapper<Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Entity> call(Cursor cursor) {
        return toList(cursor);
    }

    /**
     * Reads from the cursor's current position onward, so rows already passed are skipped. The
     * cursor is closed afterwards and must not be reused.
     */
    private List<Entity> toList(Cursor cursor) {
        List<Entity> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                // Rows throwing InvalidCursorException are dropped, so the list can be shorter
                // than the cursor. Other exceptions leave the loop before close is reached.
                list.add(mapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                // Log the error, but don't add it to the list to be mapped
                CrashReporter.logException(e);
            }
        }
        cursor.close();
        return list;
    }
}
