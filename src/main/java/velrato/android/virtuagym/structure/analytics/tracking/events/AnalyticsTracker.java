package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.logging.CrashReporter;

/**
 * Facade that makes Google Analytics
 * accessible within our code
 */
public final class AnalyticsTracker {
    private Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /**
     * Track an event
     *
     * @param event the event to log
     */
    public final void track(final AnalyticsEvent event) {
        String name = event.getName();
        final Bundle bundle = AnalyticsTracker.toBundle(event.getParams());

        getClass().getSimpleName();
        new StringBuilder().append(name).append(" : ").append(bundle.toString());

        // The measurement service checks the event name itself and drops an invalid one.
        AppMeasurement.getInstance(context).logEvent(name, bundle);
    }

    private static Bundle toBundle(final Map<String, Object> params) {
        Bundle bundle = new Bundle();

        for (Map.Entry<String, Object> param : params.entrySet()) {
            String key = param.getKey();
            Object value = param.getValue();
            // a null value ends up in the catch block
            try {
                // Every value is logged as a lowercased string. For example, "Workout added"
                // becomes "workout added" and a userId of 42 becomes "42".
                bundle.putString(key, value.toString().toLowerCase(LocaleHelper.getSupportedLocale()));
            } catch (Exception e) {
                // Only this entry is skipped, and the other params still go into the bundle.
                CrashReporter.logMessage("Invalid event value for key : " + key + " : " + value);
            }
        }

        return bundle;
    }
}
