/*
 * Analytics event for a screen view. Its name comes from the screen's toString, and its parameters
 * hold the English name and the display name when each is non-empty. Without an explicit display
 * name, the screen's Dutch name is used.
 */
package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;

public final class ScreenEvent extends AnalyticsEvent {
    private String displayName;
    private ScreenName screen;

    public ScreenEvent(ScreenName screen) {
        this.screen = screen;
        displayName = screen.dutchName;
    }

    /**
     * A null or empty displayName here means no displayName parameter is sent.
     */
    public ScreenEvent(ScreenName screen, String displayName) {
        this.screen = screen;
        this.displayName = displayName;
    }

    @Override
    protected final String getName() {
        return screen.toString();
    }

    @Override
    protected final Map<String, Object> getParams() {
        // A new map on each call keeps separate tracking calls independent.
        Map<String, Object> params = new HashMap<>();

        String name = screen.englishName;
        if (!TextUtils.isEmpty(name)) {
            params.put("internalName", name);
        }

        if (!TextUtils.isEmpty(displayName)) {
            params.put("displayName", displayName);
        }

        return params;
    }
}
