/*
 * Offers one static helper that wraps a list of activity definitions in an ActivityDefinitionPut
 * and returns the Integer observable from its observe(); the method reads no instance state.
 */
package velrato.android.common.structure.domain.activitydefinition.read;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.activitydefinition.store.ActivityDefinitionPut;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

public final class ActivityDefinitionCounter extends DbEntity {
    public static rx.Observable<Integer> count(List<ActivityDefinition> list) {
        return new ActivityDefinitionPut(list).observe();
    }
}
