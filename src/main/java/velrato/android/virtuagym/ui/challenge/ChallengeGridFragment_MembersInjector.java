/*
 * Dagger members injector for ChallengeGridFragment: it runs the DFFragment superclass injector,
 * then assigns five fields from providers, namely the sync launcher, the sync bus, the analytics
 * tracker, the search FAB presenter and the image loader. create() is the only way to build one,
 * and its parameter order matches the private constructor.
 */
package velrato.android.virtuagym.ui.challenge;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import javax.inject.Provider;

public final class ChallengeGridFragment_MembersInjector implements MembersInjector<ChallengeGridFragment> {
    private final Provider<AnalyticsTracker> userProvider;
    private final Provider<SearchFabPresenter> fabProvider;
    private final Provider<ImageLoader> presenterProvider;
    private final Provider<SyncBus> syncProvider;
    private final Provider<SyncLauncher> syncManagerProvider;
    private final MembersInjector<DFFragment> superInjector;

    @Override
    public final void injectMembers(ChallengeGridFragment challengeGridFragment) {
        // Rejects a null target before any provider is touched, so no provider is called for a
        // failed injection.
        if (challengeGridFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs before the subclass fields are assigned.
        this.superInjector.injectMembers(challengeGridFragment);
        // Field names differ from provider names: SyncLauncher goes to syncManager, SyncBus to
        // syncStatusTracker, AnalyticsTracker to analyticsTracker, SearchFabPresenter to
        // fabController, ImageLoader to eventTracker.
        challengeGridFragment.syncManager = this.syncManagerProvider.get();
        challengeGridFragment.syncStatusTracker = this.syncProvider.get();
        challengeGridFragment.analyticsTracker = this.userProvider.get();
        challengeGridFragment.fabController = this.fabProvider.get();
        challengeGridFragment.eventTracker = this.presenterProvider.get();
    }

    private ChallengeGridFragment_MembersInjector(MembersInjector<DFFragment> membersInjector, Provider<SyncLauncher> provider, Provider<SyncBus> provider2, Provider<AnalyticsTracker> provider3, Provider<SearchFabPresenter> provider4, Provider<ImageLoader> provider5) {
        // Assertions only run with assertions enabled; without them a null provider is accepted
        // and fails at injection time.
        assert membersInjector != null;
        this.superInjector = membersInjector;
        assert provider != null;
        this.syncManagerProvider = provider;
        assert provider2 != null;
        this.syncProvider = provider2;
        assert provider3 != null;
        this.userProvider = provider3;
        assert provider4 != null;
        this.fabProvider = provider4;
        assert provider5 != null;
        this.presenterProvider = provider5;
    }

    /**
     * Each generic type is distinct, so the compiler catches swapped provider arguments.
     */
    public static MembersInjector<ChallengeGridFragment> create(MembersInjector<DFFragment> membersInjector, Provider<SyncLauncher> provider, Provider<SyncBus> provider2, Provider<AnalyticsTracker> provider3, Provider<SearchFabPresenter> provider4, Provider<ImageLoader> provider5) {
        return new ChallengeGridFragment_MembersInjector(membersInjector, provider, provider2, provider3, provider4, provider5);
    }
}
