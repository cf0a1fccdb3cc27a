package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import rx.Subscriber;

/**
 * QueryTask that passes raw SQL to the database, no binding
 */
public final class RawQueryTask extends QueryTask <Cursor> {

    private String sql;

    @Override
    final protected Cursor execute () {
        // The SQL runs exactly as given with no bind arguments, so any values must already be in
        // the string.
        return database.rawQuery (sql, null);
    }

    @Override
    protected final void deliver (final Cursor cursor, final Subscriber<? super Cursor> subscriber) {
        // A cursor with zero rows still counts as success and is passed on.
        if (cursor.getCount () >= 0) {
            subscriber.onNext (cursor);
            // One value, then done, so concat and single() downstream go on.
            subscriber.onCompleted();
        } else {
            subscriber.onError ((Throwable) null);
        }
    }

    public RawQueryTask (final String sqlOperation) {
        super ();

        this.sql = sqlOperation;
    }
}
