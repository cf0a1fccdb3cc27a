package velrato.android.common.structure.domain.activitydefinition.count;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

import java.util.List;

import rx.b.f;

/**
 * Maps a list of activity definitions to the observable from the static
 * ActivityDefinitionCounter.count.
 */
public final class ActivityDefinitionCounterFunc implements f {
    ActivityDefinitionCounter counter;

    @Override
    public final Object a(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException.
        return ActivityDefinitionCounter.count((List) obj);
    }
}
