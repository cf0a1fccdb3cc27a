/*
 * Inserts each Activity2 in the list into actinst after converting it with
 * ActivityMapper.toContentValues. Each item counts as 1 when insert returns a positive row id and
 * as 0 otherwise.
 */
package velrato.android.common.structure.domain.activityinstance.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.List;

public final class InsertActivityInstance extends ListCountTask {
    ActivityMapper valueMapper;

    public InsertActivityInstance(List list) {
        super(list);
        // Each construction builds a new application component from AppModule.instance and injects
        // this object, so the module must be ready first.
        ApplicationComponentImpl.builder().appModule(AppModule.instance).build().inject(this);
    }

    @Override
    public final int countItem(Object obj) {
        // A non-positive row id, such as -1, counts as 0 instead of throwing.
        return this.database.insert("actinst", null, ActivityMapper.toContentValues((Activity2) obj)) > 0 ? 1 : 0;
    }
}
