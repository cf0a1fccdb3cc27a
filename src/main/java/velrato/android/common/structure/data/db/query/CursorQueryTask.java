package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder;

import rx.Subscriber;

/**
 * QueryTask that passes the SQL of a built query to the database
 */

public final class CursorQueryTask extends QueryTask <Cursor>  {

    private QueryBuilder.Query query;

    @Override
    final public Cursor execute () {
        // Only query.sql is used and no bind arguments are passed, so values must already be in
        // the built SQL.
        return database.rawQuery (query.sql, null);
    }

    @Override
    protected final void deliver(final Cursor cursor, final Subscriber<? super Cursor> subscriber) {
        // An empty result (count 0) is still delivered. Calling getCount() makes the cursor run
        // its query here, on the io thread.
        if (cursor.getCount () >= 0) {
            subscriber.onNext (cursor);
            // One value, then done, so concat and single() downstream go on.
            subscriber.onCompleted();
        } else {
            subscriber.onError ((Throwable) null);
        }
    }

    /**
     * Create a query task that will require a cursor to iterate it's contents
     *
     * @param query query containing SQL
     */
    public CursorQueryTask (final QueryBuilder.Query query) {
        super ();

        this.query = query;
    }
}
