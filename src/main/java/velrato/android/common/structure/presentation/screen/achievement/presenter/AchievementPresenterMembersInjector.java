/*
 * Sets an AchievementPresenter's holder, sync bus, events, color provider and sync launcher from
 * five providers held since create. view and subscriptions are not touched here: subscriptions is
 * initialised on the presenter itself, and the activity assigns view in onCreate. The cast, the
 * null check and the five assignments run on every injectMembers call.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolder;

public final class AchievementPresenterMembersInjector implements dagger.MembersInjector {
    /**
     * Pairs as assigned below: stateProvider fills holder, syncManagerProvider fills syncSource,
     * presenterProvider fills events, repositoryProvider fills repository and schedulerProvider
     * fills syncController.
     */
    private final javax.inject.Provider<AchievementHolder> stateProvider;
    private final javax.inject.Provider<SyncBus> syncManagerProvider;
    private final javax.inject.Provider<AchievementEvents> presenterProvider;
    private final javax.inject.Provider<ColorProvider> repositoryProvider;
    private final javax.inject.Provider<SyncLauncher> schedulerProvider;
    
    @Override
    public final void injectMembers(final Object instance) {
        final AchievementPresenter achievementPresenter = (AchievementPresenter)instance;
        // The cast accepts null, so this is where a null target is rejected with a
        // NullPointerException.
        if (achievementPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called per injection, so whether presenters share these objects
        // depends on how each provider is scoped.
        achievementPresenter.holder = this.stateProvider.get();
        achievementPresenter.syncSource = this.syncManagerProvider.get();
        achievementPresenter.events = this.presenterProvider.get();
        achievementPresenter.repository = this.repositoryProvider.get();
        achievementPresenter.syncController = this.schedulerProvider.get();
    }
    
    private AchievementPresenterMembersInjector(final javax.inject.Provider<AchievementHolder> stateProvider, final javax.inject.Provider<SyncBus> syncManagerProvider, final javax.inject.Provider<AchievementEvents> presenterProvider, final javax.inject.Provider<ColorProvider> repositoryProvider, final javax.inject.Provider<SyncLauncher> schedulerProvider) {
        // These asserts fire only with assertions enabled; otherwise a null provider surfaces
        // later, when injectMembers calls get on it.
        assert stateProvider != null;
        this.stateProvider = stateProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }
    
    /**
     * Arguments must be passed in the constructor's order; these five providers are the only ones
     * the injector uses.
     */
    public static dagger.MembersInjector<AchievementPresenter> create(final javax.inject.Provider<AchievementHolder> stateProvider, final javax.inject.Provider<SyncBus> syncManagerProvider, final javax.inject.Provider<AchievementEvents> presenterProvider, final javax.inject.Provider<ColorProvider> repositoryProvider, final javax.inject.Provider<SyncLauncher> schedulerProvider) {
        return new AchievementPresenterMembersInjector(stateProvider, syncManagerProvider, presenterProvider, repositoryProvider, schedulerProvider);
    }
}
