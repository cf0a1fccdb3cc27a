/*
 * Deletes actinst rows matched on the actinstid column using each Activity2's activityInstanceId
 * rather than its local id. The return value is the number of rows deleted for that item, so one
 * id shared by several rows counts each of them.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;

import java.util.List;

public final class DeleteActivityInstanceByActinstId extends ListCountTask {
    public DeleteActivityInstanceByActinstId(List list) {
        super(list);
    }

    @Override
    public final int countItem(Object obj) {
        Long id = ((Activity2) obj).activityInstanceId;
        return this.database.delete("actinst", whereClause("actinstid", id), whereArgs(id));
    }
}
