package velrato.android.common.structure.presentation.progresstracker.timeframe;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for TimeFramePresenter: each get call creates a new presenter and has the members
 * injector fill its seven fields before returning it.
 */
public final class TimeFramePresenterFactory implements Factory<TimeFramePresenter> {
    private final MembersInjector<TimeFramePresenter> provider;

    @Override public TimeFramePresenter get() {
        TimeFramePresenter instance = new TimeFramePresenter();
        provider.injectMembers(instance);
        return instance;
    }

    private TimeFramePresenterFactory(MembersInjector<TimeFramePresenter> provider) {
        // Checked only with assertions enabled; otherwise a null injector fails on the first get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<TimeFramePresenter> create(MembersInjector<TimeFramePresenter> provider) {
        return new TimeFramePresenterFactory(provider);
    }

}
