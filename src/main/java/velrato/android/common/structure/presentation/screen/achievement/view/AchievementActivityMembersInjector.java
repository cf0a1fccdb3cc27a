package velrato.android.common.structure.presentation.screen.achievement.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;

/**
 * Fills an AchievementActivity in two steps: the ToolbarActivity members, then the presenter and
 * adapter.
 */
public final class AchievementActivityMembersInjector implements b.a_2 {
    private final b.a_2<ToolbarActivity> baseProvider;
    private final c.a.a_2<AchievementPresenter> presenterProvider;
    private final c.a.a_2<AchievementAdapter> adapterProvider;
    
    @Override
    public final void a(final Object instance) {
        final AchievementActivity achievementActivity = (AchievementActivity)instance;
        if (achievementActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members go first so the activity's own fields are set on an already prepared
        // base.
        this.baseProvider.a(achievementActivity);
        // Presenter and adapter come from separate provider calls; the activity itself links them
        // in onCreate.
        achievementActivity.presenter = this.presenterProvider.a();
        achievementActivity.adapter = this.adapterProvider.a();
    }
    
    private AchievementActivityMembersInjector(final b.a_2<ToolbarActivity> baseProvider, final c.a.a_2<AchievementPresenter> presenterProvider, final c.a.a_2<AchievementAdapter> adapterProvider) {
        // Checked only with assertions enabled.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }
    
    public static b.a_2<AchievementActivity> create(final b.a_2<ToolbarActivity> baseProvider, final c.a.a_2<AchievementPresenter> presenterProvider, final c.a.a_2<AchievementAdapter> adapterProvider) {
        return new AchievementActivityMembersInjector(baseProvider, presenterProvider, adapterProvider);
    }
}
