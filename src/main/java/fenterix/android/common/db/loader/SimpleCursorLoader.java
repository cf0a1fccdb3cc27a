package fenterix.android.common.db.loader;

import android.content.Context;
import android.database.Cursor;

/**
 * The cursor loader whose subclasses only say how to query: loadInBackground runs loadCursor.
 */
public abstract class SimpleCursorLoader extends fenterix.android.common.flags.loader.SimpleCursorLoader {
    public SimpleCursorLoader(Context context) {
        super(context);
    }

    /** Returns loadCursor's cursor (declared as Object so subclasses may override it either way). */
    @Override
    public Object loadInBackground() {
        return loadCursor();
    }

    /** Runs the query; called on the loader's background thread. */
    public abstract Cursor loadCursor();
}
