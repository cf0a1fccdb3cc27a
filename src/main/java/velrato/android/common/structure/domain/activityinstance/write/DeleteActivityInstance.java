/*
 * ListCountTask step that deletes, for each Activity2 in the list, the actinst rows whose _id
 * equals its localId. It returns the number of rows removed for that item, and items that are not
 * Activity2 throw ClassCastException.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;

import java.util.List;

public final class DeleteActivityInstance extends ListCountTask {
    public DeleteActivityInstance(List list) {
        super(list);
    }

    @Override
    public final int countItem(Object obj) {
        Long id = ((Activity2) obj).localId;
        return this.database.delete("actinst", whereClause("_id", id), whereArgs(id));
    }
}
