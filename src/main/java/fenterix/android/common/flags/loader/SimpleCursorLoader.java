package fenterix.android.common.flags.loader;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A loader for a cursor that comes from anywhere, not only a ContentProvider: subclasses return
 * it from loadInBackground. The loader keeps the last delivered cursor, hands it out again on
 * restart, and closes a cursor once it is replaced, cancelled or the loader is reset. It is a raw
 * loader because some subclasses declare loadInBackground as returning Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SimpleCursorLoader extends AsyncTaskLoader {
    private Cursor cursor;

    public SimpleCursorLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(Object result) {
        Cursor data = (Cursor) result;
        if (isReset()) {
            // A reset loader keeps nothing, so a late result is closed at once.
            if (data != null) {
                data.close();
            }
            return;
        }
        Cursor oldCursor = cursor;
        cursor = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (oldCursor != null && oldCursor != data && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        }
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Object result) {
        Cursor data = (Cursor) result;
        if (data != null && !data.isClosed()) {
            data.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }
}
