/*
 * Updates actinst rows matched on actinstid rather than _id, using the Activity2's
 * activityInstanceId. The public constructor takes one activity and wraps it in a one-element
 * list, and the stored ContentValues are applied as given.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;

import java.util.Arrays;
import java.util.List;

public final class UpdateActivityInstanceByActinstId extends ListCountTask {
    private ContentValues values;

    public UpdateActivityInstanceByActinstId(Activity2 activity, ContentValues contentValues) {
        this(Arrays.asList(new Activity2[]{activity}), contentValues);
    }

    private UpdateActivityInstanceByActinstId(List<Activity2> list, ContentValues contentValues) {
        super(list);
        this.values = contentValues;
    }

    @Override
    public final int countItem(Object obj) {
        // If several local rows carry the same actinstid, all of them receive the values and each
        // is counted.
        Long id = ((Activity2) obj).activityInstanceId;
        return this.database.update("actinst", this.values, whereClause("actinstid", id), whereArgs(id));
    }
}
