/*
 * Adapts the static ActivityDefinitionCounter.count to an RxJava Func1. call() casts its argument
 * to List, so any other type throws ClassCastException, and it returns the resulting Observable.
 */
package velrato.android.common.structure.domain.activitydefinition.count;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;

import java.util.List;

import rx.functions.Func1;

public final class ActivityDefinitionCounterFunc implements Func1 {
    ActivityDefinitionCounter counter;

    @Override
    public final Object call(Object obj) {
        return ActivityDefinitionCounter.count((List) obj);
    }
}
