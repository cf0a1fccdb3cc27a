package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import rx.Subscriber;

/**
 * Task that runs its work inside a database transaction
 */
public abstract class TransactionTask extends QueryTask <Integer> {

    final protected SQLiteDatabase database = super.database;

    @Override
    public final Integer execute() {
        // count() runs inside one transaction that is marked successful once count() returns, so
        // its writes commit together.
        database.beginTransaction();
        try {
            int size = count();
            database.setTransactionSuccessful ();
            return size;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected final void deliver(Integer result, Subscriber<? super Integer> subscriber) {
        subscriber.onNext(result);
        // One value, then done, so concat and single() downstream go on.
        subscriber.onCompleted();
    }

    abstract protected int count ();
}
