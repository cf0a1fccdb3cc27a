/*
 * Base type that gives each analytics event a name and a parameter map.
 */
package velrato.android.virtuagym.structure.analytics.tracking.events;

import java.util.Map;

public abstract class AnalyticsEvent {
    protected abstract String getName();
    protected abstract Map<String,Object> getParams();
}
