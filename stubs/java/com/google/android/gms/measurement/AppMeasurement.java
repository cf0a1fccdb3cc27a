// Stand-in for Google Play services' AppMeasurement (Firebase/Google app measurement), which is not
// served at a version that fits this app. It keeps each logged event (origin "app") with its
// parameters, in order; nothing leaves the device.
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppMeasurement {

    private static AppMeasurement instance;

    private final List<Event> events = new ArrayList<>();

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    AppMeasurement() {
    }

    public static synchronized AppMeasurement getInstance(Context context) {
        if (instance == null) {
            instance = new AppMeasurement();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // A name that is not a letter followed by up to 39 letters, digits or underscores is
        // dropped, as the measurement service drops it; "_iap" is the one reserved name taken.
        if (name == null || !("_iap".equals(name) || name.matches("[A-Za-z][A-Za-z0-9_]{0,39}"))) {
            return;
        }
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** The events logged so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
