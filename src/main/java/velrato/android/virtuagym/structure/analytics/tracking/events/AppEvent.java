/*
 * App-level analytics event whose parameters accumulate in one mutable map. Callers add entries
 * with put or the helpers before tracking. getParams adds the English name to that same map and
 * returns the map itself, so entries persist across calls.
 */
package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.structure.analytics.tracking.names.AppEventName;

public final class AppEvent extends AnalyticsEvent {
    Map<String, Object> params = new HashMap<>();
    private AppEventName appEvent;

    public AppEvent(final AppEventName appEvent) {
        this.appEvent = appEvent;
    }

    @Override
    protected final String getName() {
        return appEvent.toString();
    }

    @Override
    protected final Map<String, Object> getParams() {
        String name = appEvent.englishName;
        if (!TextUtils.isEmpty(name)) {
            params.put("internalName", name);
        }
        return params;
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    public final void put(String key, Object value) {
        params.put(key, value);
    }

    public final void putSubscriptionType() {
        // A missing preference counts as false, so the value becomes "standard".
        boolean isPro = BaseApplication.prefs.getBoolean("profile.prouser", false);
        String subscriptionType = isPro ? "pro" : "standard";
        put("subscriptionType", subscriptionType);
    }

    public final void putUserId() {
        int userId = BaseApplication.prefs.getUserId();
        // Only positive ids are added; 0 or below leaves userId out.
        if (userId > 0) {
            put("userId", userId);
        }
    }
}
