package velrato.android.common.structure.presentation.screen.achievement.presenter;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.structure.presentation.screen.achievement.model.AchievementHolder;

/**
 * Fills the fields of an existing AchievementPresenter; it never constructs one.
 */
public final class AchievementPresenterMembersInjector implements b.a_2 {
    private final c.a.a_2<AchievementHolder> stateProvider;
    private final c.a.a_2<SyncBus> syncManagerProvider;
    private final c.a.a_2<AchievementEvents> presenterProvider;
    private final c.a.a_2<ColorProvider> repositoryProvider;
    private final c.a.a_2<SyncLauncher> schedulerProvider;
    
    @Override
    public final void a(final Object instance) {
        // Any other type fails this cast with ClassCastException; null passes the cast and is
        // caught below.
        final AchievementPresenter achievementPresenter = (AchievementPresenter)instance;
        if (achievementPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this fixed order; if a provider throws, the fields after it stay
        // null.
        achievementPresenter.holder = this.stateProvider.a();
        achievementPresenter.syncSource = this.syncManagerProvider.a();
        achievementPresenter.events = this.presenterProvider.a();
        achievementPresenter.repository = this.repositoryProvider.a();
        achievementPresenter.syncController = this.schedulerProvider.a();
    }
    
    /**
     * Provider names differ from the fields they fill: stateProvider sets holder,
     * presenterProvider sets events, schedulerProvider sets syncController.
     */
    private AchievementPresenterMembersInjector(final c.a.a_2<AchievementHolder> stateProvider, final c.a.a_2<SyncBus> syncManagerProvider, final c.a.a_2<AchievementEvents> presenterProvider, final c.a.a_2<ColorProvider> repositoryProvider, final c.a.a_2<SyncLauncher> schedulerProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails on
        // injection.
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
    
    public static b.a_2<AchievementPresenter> create(final c.a.a_2<AchievementHolder> stateProvider, final c.a.a_2<SyncBus> syncManagerProvider, final c.a.a_2<AchievementEvents> presenterProvider, final c.a.a_2<ColorProvider> repositoryProvider, final c.a.a_2<SyncLauncher> schedulerProvider) {
        return new AchievementPresenterMembersInjector(stateProvider, syncManagerProvider, presenterProvider, repositoryProvider, schedulerProvider);
    }
}
