/*
 * Dagger factory for BodyMetricPresenter: each get call creates a new presenter and passes it to
 * the members injector, which fills its fields before it is returned.
 */
package velrato.android.common.structure.presentation.progresstracker.metrics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricPresenterFactory implements Factory<BodyMetricPresenter> {
    private final MembersInjector<BodyMetricPresenter> provider;

    @Override public BodyMetricPresenter get() {
        BodyMetricPresenter instance = new BodyMetricPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    private BodyMetricPresenterFactory(MembersInjector<BodyMetricPresenter> provider) {
        // This check runs only when assertions are enabled; otherwise a null injector fails on the
        // first get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<BodyMetricPresenter> create(MembersInjector<BodyMetricPresenter> provider) {
        return new BodyMetricPresenterFactory(provider);
    }

}
