package fenterix.android.common.data.loader;

import android.content.Context;

import fenterix.android.common.db.loader.SimpleCursorLoader;

/**
 * The cursor loader of {@link SimpleCursorLoader} under this name.
 */
public abstract class AbstractCursorLoader extends SimpleCursorLoader {
    public AbstractCursorLoader(Context context) {
        super(context);
    }
}
