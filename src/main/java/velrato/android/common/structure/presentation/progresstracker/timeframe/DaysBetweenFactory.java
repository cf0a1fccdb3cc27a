/*
 * Stateless singleton factory: INSTANCE serves every caller, and get returns a new DaysBetween
 * each time, although daysBetween itself is static.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.internal.Factory;

public enum DaysBetweenFactory implements Factory<DaysBetween> {
    INSTANCE;

    public static Factory<DaysBetween> instance() {
        return INSTANCE;
    }

    @Override
    public DaysBetween get() {
        return new DaysBetween();
    }
}
