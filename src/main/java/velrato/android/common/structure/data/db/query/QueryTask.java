package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.app.AppModule;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Abstract class for execution of queries (selection, insertion, updating or deletion of data).
 *
 * @param <Result> type of resulting data
 */
public abstract class QueryTask<Result> {
    /**
     * Read when the task is constructed, so AppModule.component must be set before any subclass is
     * created.
     */
    public SQLiteDatabase database = AppModule.component.database();

    /**
     * Will execute the query, asyncronously, and return result when done.
     *
     * @return observable that carries the resulting data for the query
     */
    public final Observable<Result> observe() {
        // Runs execute() and deliver() on the io scheduler.
        final Observable<Result> subscription = Observable.create(new ResultOnSubscribe())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        final ErrorLoggingAction action = new ErrorLoggingAction();
        return subscription.doOnError(action);
    }

    /**
     * Called from ResultOnSubscribe on the io scheduler, not on the caller's thread.
     */
    protected abstract Result execute();

    /**
     * Receives the result of execute() unchanged and must hand it, or an error, to the subscriber.
     */
    protected abstract void deliver(Result result, Subscriber <? super Result> subscriber);

    /**
     * Provide a simple, properly escaped, where clause with only one argument
     *
     * Typically used for single-column reference queries in a database record
     *
     * @param columnName    name of column to select
     * @param value         value to select (carried in an object for easy of use with null checks)
     * @return              WHERE clause including table column name and value to look for
     */
    static public String whereClause (final String columnName, final Long value) {
        // SQL "= NULL" never matches, so null needs the IS NULL form with no placeholder. For
        // example ("id", 5L) gives "id = ?" and null gives "id IS NULL".
        return value == null ?
                String.format ("%s IS NULL", columnName) :
                String.format ("%s = ?", columnName);
    }

    /**
     * <p>Provide a list of arguments corresponding to a where clause created with QueryTask.whereClause</p>
     * <p><strong>This has to match the returned where clause EXACTLY!</strong></p>
     *
     * @param value value to select (carried in an object for easy of use with null checks)
     * @return list (array) of arugment strings for a where clause
     */
    static public String[] whereArgs (Long value) {
        // Must give one argument per "?" from whereClause. For example 5L gives {"5"}, and null
        // gives an empty array to match the IS NULL form.
        return value == null ? new String[] {} : new String[] {String.valueOf (value) };
    }

    protected QueryTask () {
        super ();
    }

    final class ResultOnSubscribe implements Observable.OnSubscribe {
        @Override
        public final void call (Object o) {
            // The subscriber arrives untyped and is cast here.
            Subscriber subscriber = (Subscriber)o;
            // execute() and deliver() run back to back on the same thread, so deliver only sees
            // this call's result.
            Result result = execute ();
            deliver (result, subscriber);
        }
    }
}
