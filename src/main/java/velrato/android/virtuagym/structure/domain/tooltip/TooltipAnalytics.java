package velrato.android.virtuagym.structure.domain.tooltip;

import com.google.android.gms.analytics.d_2;

import velrato.android.common.AnalyticsUtils;

public final class TooltipAnalytics extends AnalyticsUtils {

    /**
     * @param action Event action
     * @param label  (optional) Event label
     * @param value  (optional) Event value
     */
    public static void trackTooltipEvent(String action, String label, long value) {
        // Without a tracker, the event is dropped and nothing is thrown.
        if (tracker != null) {
            d_2.b_2 eventBuilder = new d_2.b_2();
            if (label != null) {
                eventBuilder.c(label);
            }
            // Zero and negative values count as absent, so a value of 0 is never attached.
            if (value > 0) {
                eventBuilder.a(value);
            }
            tracker.a(eventBuilder.a("tooltip").b(action).a());
        }
    }
}
