/*
 * Computes dates offset from a base moment that is captured when the factory is created.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import android.content.Context;

import velrato.android.common.structure.data.units.DateTime;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DateRangeFactory {

    /**
     * Fixed at construction, so every offset is relative to that moment rather than to the time of
     * the call.
     */
    private final Calendar calendar = Calendar.getInstance();
    public Context context;

    public DateTime offsetFromNow(int calendarField, int amount) {
        final Calendar now = Calendar.getInstance();
        // Copies the base into a fresh Calendar so that add leaves the shared base unchanged. For
        // example, DAY_OF_MONTH with -7 gives seven days before construction.
        now.setTime(calendar.getTime());
        now.add(calendarField, amount);
        return new DateTime(now.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }
}
