/*
 * Sends Google Analytics hits through one shared Tracker that initTracker creates once and that
 * both send methods read. If either send method runs before initTracker, it logs a warning and
 * sends nothing. Each hit carries custom metrics 1 to 5 as 0 or 1 flags, worked out at send time
 * from the current user id, pro status and stored auth type.
 */
package velrato.android.common;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fenterix.android.common.flags.AppLog;

public class AnalyticsUtils {
	public static Tracker tracker = null;

	/**
	 * Synchronized so that concurrent first calls build only one tracker; any later call keeps the
	 * one that already exists.
	 */
	public static synchronized void initTracker(final Context context) {
		if (tracker == null) {
			final GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
			tracker = analytics.newTracker(AppResources.Xml.analytics);
		}
	}

	public static void trackEventWithMetrics(final String category, final String action, final String label) {
		if (tracker == null) {
			AppLog.warn("GAUtils", "addCustomMetricsAndSend: tracker not initialized! Ignoring...");
		}
		else {
			final HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder();

			if (label != null) {
				hitBuilder.setLabel(label);
			}

			if (0L > 0L) {
				hitBuilder.setValue(0L);
			}

			// Metrics 3 and 1 are exact opposites: user id 1, which getCurrentUserId returns when
			// logged out, sets metric 3, and any other id sets metric 1. Metrics 4 and 5 are both
			// 0 for any other auth type, such as "authtype.none".
			tracker.send(hitBuilder.setCategory(category).setAction(action)
					.setCustomMetric(3, BaseApplication.getCurrentUserId() == 1 ? 1 : 0)
					.setCustomMetric(1, BaseApplication.getCurrentUserId() != 1 ? 1 : 0)
					.setCustomMetric(2, BaseApplication.prefs.isProUser() ? 1 : 0)
					.setCustomMetric(4, "authtype.basicauth".equals(BaseApplication.prefs.getAuthType()) ? 1 : 0)
					.setCustomMetric(5, "authtype.facebook".equals(BaseApplication.prefs.getAuthType()) ? 1 : 0)
					.build());
		}
	}

	public static void trackEvent(final String eventName) {
		if (tracker == null) {
			AppLog.warn("GAUtils", "trackEvent: tracker not initialized! Ignoring...");
		}
		else {
			// The "&cd" screen name is set on the tracker itself, not on this hit, so it stays in
			// force for later hits from the same tracker until the next call changes it.
			tracker.set("&cd", eventName);
			tracker.send(new HitBuilders.ScreenViewBuilder()
					.setCustomMetric(3, BaseApplication.getCurrentUserId() == 1 ? 1 : 0)
					.setCustomMetric(1, BaseApplication.getCurrentUserId() != 1 ? 1 : 0)
					.setCustomMetric(2, BaseApplication.prefs.isProUser() ? 1 : 0)
					.setCustomMetric(4, "authtype.basicauth".equals(BaseApplication.prefs.getAuthType()) ? 1 : 0)
					.setCustomMetric(5, "authtype.facebook".equals(BaseApplication.prefs.getAuthType()) ? 1 : 0)
					.build());
		}
	}
}
