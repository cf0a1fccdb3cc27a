package fenterix.android.common.flags.loader;

import android.content.Context;

/**
 * The cursor loader of {@link fenterix.android.common.db.loader.SimpleCursorLoader} under this name.
 */
public abstract class BaseCursorLoader extends fenterix.android.common.db.loader.SimpleCursorLoader {
    public BaseCursorLoader(Context context) {
        super(context);
    }
}
