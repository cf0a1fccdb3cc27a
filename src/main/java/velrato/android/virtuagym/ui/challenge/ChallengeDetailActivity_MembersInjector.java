/*
 * Dagger members injector that fills a ChallengeDetailActivity's analytics and imageLoader fields
 * from providers, after first running the injector of its ToolbarActivity superclass; instances
 * are built through create() because the constructor is private.
 */
package velrato.android.virtuagym.ui.challenge;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import javax.inject.Provider;

public final class ChallengeDetailActivity_MembersInjector implements MembersInjector<ChallengeDetailActivity> {
    private final Provider<AnalyticsTracker> repositoryProvider;
    private final Provider<ImageLoader> presenterProvider;
    private final MembersInjector<ToolbarActivity> superInjector;

    @Override
    public final void injectMembers(ChallengeDetailActivity challengeDetailActivity) {
        if (challengeDetailActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected first, so inherited fields are in place before the
        // subclass fields are set.
        this.superInjector.injectMembers(challengeDetailActivity);
        // Provider.get() runs on every injection; whether the same instance comes back depends on
        // the provider's scope.
        challengeDetailActivity.analytics = this.repositoryProvider.get();
        challengeDetailActivity.imageLoader = this.presenterProvider.get();
    }

    private ChallengeDetailActivity_MembersInjector(MembersInjector<ToolbarActivity> membersInjector, Provider<AnalyticsTracker> provider, Provider<ImageLoader> provider2) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.repositoryProvider = provider;
        assert provider2 != null;
        this.presenterProvider = provider2;
    }

    /**
     * Arguments are the superclass injector, then the analytics provider, then the image loader
     * provider, in constructor order.
     */
    public static MembersInjector<ChallengeDetailActivity> create(MembersInjector<ToolbarActivity> membersInjector, Provider<AnalyticsTracker> provider, Provider<ImageLoader> provider2) {
        return new ChallengeDetailActivity_MembersInjector(membersInjector, provider, provider2);
    }
}
