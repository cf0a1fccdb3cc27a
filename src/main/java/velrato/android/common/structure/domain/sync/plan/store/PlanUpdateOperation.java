/*
 * Runs one update on the plan table with values, a where clause and arguments supplied by the
 * caller, and reports the number of rows changed as its count.
 */
package velrato.android.common.structure.domain.sync.plan.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionTask;

public final class PlanUpdateOperation extends TransactionTask {
    private final ContentValues values;
    private final String whereClause;
    private final String[] whereArgs;

    public PlanUpdateOperation(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    protected int count() {
        // A null whereClause makes SQLiteDatabase.update change every plan row.
        return database.update("plan", values, whereClause, whereArgs);
    }
}
