/*
 * Fills the injectable fields of a WorkoutEditorPresenter from eight javax.inject providers. The
 * factory calls injectMembers right after constructing the presenter, and Dagger code can also
 * call it directly on an existing instance. Each call asks every provider once, so the presenter
 * receives whatever instance each provider hands out at that moment. view, selectableList and
 * planDefinition are not set here.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModeView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class WorkoutEditorPresenterMembersInjector implements dagger.MembersInjector {
    /**
     * Each provider's generic type matches the presenter field it fills; the field names do not
     * describe the types.
     */
    private final javax.inject.Provider<WorkoutEditorLoader> modelProvider;
    private final javax.inject.Provider<ColorProvider> userManagerProvider;
    private final javax.inject.Provider<ActivityNavigator> preferencesProvider;
    private final javax.inject.Provider<TooltipManager> tooltipHelperProvider;
    private final javax.inject.Provider<ResourceProvider> resourceHelperProvider;
    private final javax.inject.Provider<ModifyModeView> adapterProvider;
    private final javax.inject.Provider<SyncBus> syncManagerProvider;
    private final javax.inject.Provider<AnalyticsTracker> syncServiceProvider;

    @Override
    public final void injectMembers(Object instance) {
        // The cast comes before the null check. Null passes the cast and reaches the explicit
        // throw, while an object of any other type throws ClassCastException.
        WorkoutEditorPresenter workoutEditorPresenter = (WorkoutEditorPresenter) instance;
        if (workoutEditorPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The assignments are independent; their order only matters if a provider depends on
            // side effects of an earlier get.
            workoutEditorPresenter.loader = this.modelProvider.get();
            workoutEditorPresenter.colorProvider = this.userManagerProvider.get();
            workoutEditorPresenter.navigator = this.preferencesProvider.get();
            workoutEditorPresenter.tooltipManager = this.tooltipHelperProvider.get();
            workoutEditorPresenter.resourceProvider = this.resourceHelperProvider.get();
            workoutEditorPresenter.modifyModeView = this.adapterProvider.get();
            workoutEditorPresenter.syncBus = this.syncManagerProvider.get();
            workoutEditorPresenter.analyticsTracker = this.syncServiceProvider.get();
        }
    }

    private WorkoutEditorPresenterMembersInjector(javax.inject.Provider<WorkoutEditorLoader> modelProvider, javax.inject.Provider<ColorProvider> userManagerProvider, javax.inject.Provider<ActivityNavigator> preferencesProvider, javax.inject.Provider<TooltipManager> tooltipHelperProvider, javax.inject.Provider<ResourceProvider> resourceHelperProvider, javax.inject.Provider<ModifyModeView> adapterProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> syncServiceProvider) {
        // Each assert runs only with assertions enabled, so a null provider would otherwise
        // surface as a NullPointerException in injectMembers.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert tooltipHelperProvider != null;
        this.tooltipHelperProvider = tooltipHelperProvider;
        assert resourceHelperProvider != null;
        this.resourceHelperProvider = resourceHelperProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert syncServiceProvider != null;
        this.syncServiceProvider = syncServiceProvider;
    }

    /**
     * Every parameter has a distinct Provider type, so passing the providers in the wrong order
     * fails to compile.
     */
    public static dagger.MembersInjector<WorkoutEditorPresenter> create(javax.inject.Provider<WorkoutEditorLoader> modelProvider, javax.inject.Provider<ColorProvider> userManagerProvider, javax.inject.Provider<ActivityNavigator> preferencesProvider, javax.inject.Provider<TooltipManager> tooltipHelperProvider, javax.inject.Provider<ResourceProvider> resourceHelperProvider, javax.inject.Provider<ModifyModeView> adapterProvider, javax.inject.Provider<SyncBus> syncManagerProvider, javax.inject.Provider<AnalyticsTracker> syncServiceProvider) {
        return new WorkoutEditorPresenterMembersInjector(modelProvider, userManagerProvider, preferencesProvider, tooltipHelperProvider, resourceHelperProvider, adapterProvider, syncManagerProvider, syncServiceProvider);
    }
}
