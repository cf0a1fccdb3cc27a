/*
 * Fills a presenter's fields in two steps: first the injector for the parent presenter class runs,
 * then the scale field is set from its provider. The providers are kept from create and asked
 * again on every injection, so whether presenters share a scale depends on that provider's
 * scoping.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;

public final class ProgressTrackerPresenterMembersInjector implements dagger.MembersInjector<ProgressTrackerPresenter> {
    private final dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector;
    private final javax.inject.Provider<OnyxScale> neoHealthProvider;

    @Override public void injectMembers(ProgressTrackerPresenter instance) {
        // A null target is rejected with an explicit NullPointerException before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields go in first, so inherited state such as the selected-metric store is set
        // along with this subclass's own field.
        superInjector.injectMembers(instance);
        instance.neoHealth = neoHealthProvider.get();
    }

    private ProgressTrackerPresenterMembersInjector(dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector, javax.inject.Provider<OnyxScale> neoHealthProvider) {
        // These null checks are Java asserts and only take effect when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert neoHealthProvider != null;
        this.neoHealthProvider = neoHealthProvider;
    }

    public static dagger.MembersInjector<ProgressTrackerPresenter> create(dagger.MembersInjector<velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter> superInjector, javax.inject.Provider<OnyxScale> neoHealthProvider) {
        return new ProgressTrackerPresenterMembersInjector(superInjector, neoHealthProvider);
    }
}
