/*
 * Sets DateRangeFactory's context field from a Dagger provider, asking the provider for a value on
 * each injectMembers call.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateRangeFactoryInjector implements MembersInjector<DateRangeFactory> {
    private final Provider<Context> contextProvider;

    @Override public void injectMembers(DateRangeFactory instance) {
        // A null target fails fast with a message instead of failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    private DateRangeFactoryInjector(Provider<Context> contextProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails later inside
        // injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<DateRangeFactory> create(Provider<Context> contextProvider) {
        return new DateRangeFactoryInjector(contextProvider);
    }

}
