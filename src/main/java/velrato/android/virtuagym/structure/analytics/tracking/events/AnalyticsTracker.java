package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.internal.aj;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.m;
import com.google.android.gms.measurement.internal.p;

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

        final AppMeasurement gms = aj.a(context).g_3.a.f_3;

        // validate the event name before logging it
        p.P();
        // "_iap" skips the name checks and is logged directly.
        boolean isIapEvent = "_iap".equals(name);
        if (!isIapEvent) {
            m validator = gms.a.i();
            int validationCode;
            // The first failing check decides the code: the first and third checks give 2, the
            // second gives 13.
            if (!validator.a("event", name)) {
                validationCode = 2;
            } else if (!validator.a("event", AppMeasurement.a_2.a, name)) {
                validationCode = 13;
            } else if (!validator.a("event", p.c(), name)) {
                validationCode = 2;
            } else {
                validationCode = 0;
            }

            // A non-zero code reports the name and its length under "_ev", then returns without
            // logging the event. A null name reports length 0.
            if (validationCode != 0) {
                gms.a.i();
                String internalUrlName = m.a(name, p.c(), true);
                int length = name != null ? name.length() : 0;
                gms.a.i().a(validationCode, "_ev", internalUrlName, length);
                return;
            }
        }

        d_2 eventService = gms.a.h();
        eventService.h();
        eventService.a("app", name, bundle, eventService.b == null || m.f(name), true);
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
