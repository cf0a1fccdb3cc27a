/*
 * Lets a type fill or build an instance from a Cursor's current row.
 */
package velrato.android.virtuagym.db;

import android.database.Cursor;

public interface CursorReadable<O extends CursorReadable> {
    O fromCursor(Cursor cursor);
}
