/*
 * Fills the injectable fields of an existing ActivityDetailPresenter. injectMembers assigns loader
 * and tracker from their providers and leaves view and subscriptions untouched. A null target is
 * rejected with a NullPointerException before either provider is asked.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.controller;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailLoader;

public final class ActivityDetailPresenterMembersInjector implements MembersInjector<ActivityDetailPresenter> {
    private final Provider<ActivityDetailLoader> loaderProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    @Override
    public final void injectMembers(ActivityDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both values are read from the providers again on every call, so injecting the same
        // presenter twice replaces both references.
        instance.loader = this.loaderProvider.get();
        instance.tracker = this.trackerProvider.get();
    }

    private ActivityDetailPresenterMembersInjector(Provider<ActivityDetailLoader> loaderProvider, Provider<AnalyticsTracker> trackerProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider surfaces
        // later, inside injectMembers.
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ActivityDetailPresenter> create(Provider<ActivityDetailLoader> loaderProvider, Provider<AnalyticsTracker> trackerProvider) {
        return new ActivityDetailPresenterMembersInjector(loaderProvider, trackerProvider);
    }
}
