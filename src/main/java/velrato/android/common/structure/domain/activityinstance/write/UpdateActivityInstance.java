/*
 * Applies one ContentValues set to the actinst rows whose _id equals an Activity2's localId and
 * returns the number of rows changed. The public constructor wraps a single activity in a
 * one-element list, so a task covers exactly one activity.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;

import java.util.Arrays;
import java.util.List;

public final class UpdateActivityInstance extends ListCountTask {
    private ContentValues values;

    public UpdateActivityInstance(Activity2 activity, ContentValues contentValues) {
        this(Arrays.asList(new Activity2[]{activity}), contentValues);
    }

    private UpdateActivityInstance(List<Activity2> list, ContentValues contentValues) {
        super(list);
        // Only a reference is kept, so any change the caller makes to these values before the task
        // runs is what gets written.
        this.values = contentValues;
    }

    @Override
    public final int countItem(Object obj) {
        Long id = ((Activity2) obj).localId;
        return this.database.update("actinst", this.values, whereClause("_id", id), whereArgs(id));
    }
}
