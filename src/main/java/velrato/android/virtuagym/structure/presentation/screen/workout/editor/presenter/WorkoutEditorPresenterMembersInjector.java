package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject.WorkoutEditorLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode.ModifyModeView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Fills the presenter's eight injected fields. Each provider belongs to the field whose type
 * matches its type argument, whatever the provider's name says.
 */
public final class WorkoutEditorPresenterMembersInjector implements b.a_2 {
    private final c.a.a_2<WorkoutEditorLoader> modelProvider;
    private final c.a.a_2<ColorProvider> userManagerProvider;
    private final c.a.a_2<ActivityNavigator> preferencesProvider;
    private final c.a.a_2<TooltipManager> tooltipHelperProvider;
    private final c.a.a_2<ResourceProvider> resourceHelperProvider;
    private final c.a.a_2<ModifyModeView> adapterProvider;
    private final c.a.a_2<SyncBus> syncManagerProvider;
    private final c.a.a_2<AnalyticsTracker> syncServiceProvider;

    /**
     * A null instance throws NullPointerException. Otherwise every call reads all eight providers
     * again and overwrites every field.
     */
    @Override
    public final void a(Object instance) {
        WorkoutEditorPresenter workoutEditorPresenter = (WorkoutEditorPresenter) instance;
        if (workoutEditorPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            workoutEditorPresenter.loader = this.modelProvider.a();
            // colorProvider and resourceProvider are package-private, so this injector has to stay
            // in the presenter's package.
            workoutEditorPresenter.colorProvider = this.userManagerProvider.a();
            workoutEditorPresenter.navigator = this.preferencesProvider.a();
            workoutEditorPresenter.tooltipManager = this.tooltipHelperProvider.a();
            workoutEditorPresenter.resourceProvider = this.resourceHelperProvider.a();
            workoutEditorPresenter.modifyModeView = this.adapterProvider.a();
            workoutEditorPresenter.syncBus = this.syncManagerProvider.a();
            workoutEditorPresenter.analyticsTracker = this.syncServiceProvider.a();
        }
    }

    /**
     * Every parameter has a different type argument, so passing two of them in swapped order fails
     * to compile.
     */
    private WorkoutEditorPresenterMembersInjector(c.a.a_2<WorkoutEditorLoader> modelProvider, c.a.a_2<ColorProvider> userManagerProvider, c.a.a_2<ActivityNavigator> preferencesProvider, c.a.a_2<TooltipManager> tooltipHelperProvider, c.a.a_2<ResourceProvider> resourceHelperProvider, c.a.a_2<ModifyModeView> adapterProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> syncServiceProvider) {
        // These checks run only with assertions enabled. Without them, a null provider surfaces as
        // a NullPointerException during injection.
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
     * The constructor is private, so this is the only way to obtain an injector.
     */
    public static b.a_2<WorkoutEditorPresenter> create(c.a.a_2<WorkoutEditorLoader> modelProvider, c.a.a_2<ColorProvider> userManagerProvider, c.a.a_2<ActivityNavigator> preferencesProvider, c.a.a_2<TooltipManager> tooltipHelperProvider, c.a.a_2<ResourceProvider> resourceHelperProvider, c.a.a_2<ModifyModeView> adapterProvider, c.a.a_2<SyncBus> syncManagerProvider, c.a.a_2<AnalyticsTracker> syncServiceProvider) {
        return new WorkoutEditorPresenterMembersInjector(modelProvider, userManagerProvider, preferencesProvider, tooltipHelperProvider, resourceHelperProvider, adapterProvider, syncManagerProvider, syncServiceProvider);
    }
}
