package fenterix.android.common.flags.loader;

import android.content.Context;
import android.database.Cursor;

/**
 * A cursor loader whose subclasses build their rows in loadBanners and return them from
 * loadInBackground.
 */
public abstract class AsyncCursorLoader extends SimpleCursorLoader {
    public AsyncCursorLoader(Context context) {
        super(context);
    }

    public abstract Cursor loadBanners();
}
