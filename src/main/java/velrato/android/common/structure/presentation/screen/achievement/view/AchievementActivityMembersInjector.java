/*
 * Injects an AchievementActivity: it first runs the ToolbarActivity injector for inherited
 * members, then sets the presenter and adapter from their providers. The activity's onCreate
 * relies on both being set before it wires the grid and starts loading.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;

public final class AchievementActivityMembersInjector implements dagger.MembersInjector {
    private final dagger.MembersInjector<ToolbarActivity> baseProvider;
    private final javax.inject.Provider<AchievementPresenter> presenterProvider;
    private final javax.inject.Provider<AchievementAdapter> adapterProvider;
    
    @Override
    public final void injectMembers(final Object instance) {
        final AchievementActivity achievementActivity = (AchievementActivity)instance;
        // The cast lets null through, so this check raises a NullPointerException before anything
        // is injected.
        if (achievementActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before the subclass's own fields.
        this.baseProvider.injectMembers(achievementActivity);
        achievementActivity.presenter = this.presenterProvider.get();
        achievementActivity.adapter = this.adapterProvider.get();
    }
    
    private AchievementActivityMembersInjector(final dagger.MembersInjector<ToolbarActivity> baseProvider, final javax.inject.Provider<AchievementPresenter> presenterProvider, final javax.inject.Provider<AchievementAdapter> adapterProvider) {
        // These asserts guard the providers only when assertions are enabled.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }
    
    /**
     * Arguments must come in the order base injector, presenter provider, adapter provider,
     * matching the constructor.
     */
    public static dagger.MembersInjector<AchievementActivity> create(final dagger.MembersInjector<ToolbarActivity> baseProvider, final javax.inject.Provider<AchievementPresenter> presenterProvider, final javax.inject.Provider<AchievementAdapter> adapterProvider) {
        return new AchievementActivityMembersInjector(baseProvider, presenterProvider, adapterProvider);
    }
}
