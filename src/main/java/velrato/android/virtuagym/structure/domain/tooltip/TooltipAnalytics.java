/*
 * Sends tooltip events to the inherited analytics tracker under the category tooltip, and sends
 * nothing when that tracker is null.
 */
package velrato.android.virtuagym.structure.domain.tooltip;

import com.google.android.gms.analytics.HitBuilders;

import velrato.android.common.AnalyticsUtils;

public final class TooltipAnalytics extends AnalyticsUtils {

    /**
     * @param action Event action
     * @param label  (optional) Event label
     * @param value  (optional) Event value
     */
    public static void trackTooltipEvent(String action, String label, long value) {
        if (tracker != null) {
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
            if (label != null) {
                eventBuilder.setLabel(label);
            }
            // A value of zero or less is left off the event, as is a null label.
            if (value > 0) {
                eventBuilder.setValue(value);
            }
            tracker.send(eventBuilder.setCategory("tooltip").setAction(action).build());
        }
    }
}
