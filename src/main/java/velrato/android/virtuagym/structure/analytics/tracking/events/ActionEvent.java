/*
 * Analytics event for a user action. Its name is the action's prefixed key, and its parameters
 * carry the English name and a display name, each only when non-empty. The display name defaults
 * to the action's Dutch name.
 */
package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;

public final class ActionEvent extends AnalyticsEvent {
    private String displayName;
    private ActionEventName action;

    public ActionEvent(final ActionEventName action) {
        this.action = action;
        displayName = action.dutchName;
    }

    /**
     * Replaces the default display name; a null or empty value leaves displayName out of the
     * parameters.
     */
    public ActionEvent(final ActionEventName action, final String displayName) {
        this.action = action;
        this.displayName = displayName;
    }

    @Override
    protected final String getName() {
        return action.toString();
    }

    @Override
    protected final Map<String, Object> getParams() {
        // A new map is built on every call, so repeated tracking of one event shares no state.
        Map<String, Object> params = new HashMap<>();
        String name = action.englishName;
        if (!TextUtils.isEmpty(name)) {
            params.put("internalName", name);
        }

        if (!TextUtils.isEmpty(displayName)) {
            params.put("displayName", displayName);
        }

        return params;
    }
}
