package fenterix.android.common.flags.loader;

import android.content.Context;
import android.database.Cursor;

/**
 * A cursor loader whose subclasses build their rows in loadBanners, run in the background.
 */
public abstract class AsyncCursorLoader extends fenterix.android.common.db.loader.SimpleCursorLoader {
    public AsyncCursorLoader(Context context) {
        super(context);
    }

    @Override
    public Cursor loadCursor() {
        return loadBanners();
    }

    public abstract Cursor loadBanners();
}
