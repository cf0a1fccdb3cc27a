/*
 * Each time an activity starts, sends a screen view named after the concrete subclass's simple
 * name; nothing is sent before AnalyticsUtils.initTracker.
 */
package velrato.android.common;

import android.support.v7.app.AppCompatActivity;

public abstract class TrackedActivity extends AppCompatActivity {
	@Override
	public void onStart() {
		super.onStart();
		AnalyticsUtils.trackEvent(TrackedActivity.this.getClass().getSimpleName());
	}
}
