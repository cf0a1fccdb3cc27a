package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import rx.f_2;

/**
 * Task that runs its work inside a database transaction
 */
public abstract class TransactionTask extends QueryTask <Integer> {

    final private SQLiteDatabase database = super.database;

    @Override
    protected final Integer execute() {
        // count() runs inside one transaction that is marked successful once count() returns, so
        // its writes commit together.
        database.beginTransaction();
        int size = count();
        database.setTransactionSuccessful ();
        database.endTransaction();

        return size;
    }

    @Override
    protected final void deliver(Integer result, f_2<? super Integer> subscriber) {
        subscriber.a(result);
    }

    abstract protected int count ();
}
