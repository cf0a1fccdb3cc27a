/*
 * Dagger factory that creates a new DateRangeFactory on each get and has the members injector set
 * its context before returning it.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DateRangeFactoryProvider implements Factory<DateRangeFactory> {
    private final MembersInjector<DateRangeFactory> provider;

    @Override public DateRangeFactory get() {
        DateRangeFactory instance = new DateRangeFactory();
        provider.injectMembers(instance);
        return instance;
    }

    private DateRangeFactoryProvider(MembersInjector<DateRangeFactory> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Static entry point for wiring code, since the constructor is private.
     */
    public static Factory<DateRangeFactory> create(MembersInjector<DateRangeFactory> provider) {
        return new DateRangeFactoryProvider(provider);
    }

}
