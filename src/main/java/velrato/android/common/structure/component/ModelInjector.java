/*
 * Declares the one inject method that ModelComponent implements, for ActivityInstanceQuery.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceQuery;

public interface ModelInjector {
	void inject(ActivityInstanceQuery activityLoader);
}
