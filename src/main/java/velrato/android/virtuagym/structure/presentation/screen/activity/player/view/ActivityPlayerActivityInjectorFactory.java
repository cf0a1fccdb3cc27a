/*
 * Fills the injected fields of ActivityPlayerActivity for Dagger. create wraps the injector of the
 * base ToolbarActivity and one provider per field, and injectMembers runs the base injector first,
 * then stores the value from each provider into presenter, infoDialogFactory and analyticsTracker.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class ActivityPlayerActivityInjectorFactory implements dagger.MembersInjector {

    private final dagger.MembersInjector<ToolbarActivity> baseInjector;
    private final javax.inject.Provider<PlayerPresenter> presenterProvider;
    private final javax.inject.Provider<DialogFactory> dialogFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

    private ActivityPlayerActivityInjectorFactory(dagger.MembersInjector<ToolbarActivity> baseInjector, javax.inject.Provider<PlayerPresenter> presenterProvider, javax.inject.Provider<DialogFactory> dialogFactoryProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider surfaces later as a NullPointerException in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(Object object) {
        ActivityPlayerActivity instance = (ActivityPlayerActivity) object;
        // A null argument casts to null without error, so it is caught here instead of at the
        // cast.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so ToolbarActivity's fields are set before this class's own.
        baseInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.infoDialogFactory = dialogFactoryProvider.get();
        instance.analyticsTracker = trackerProvider.get();
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static dagger.MembersInjector<ActivityPlayerActivity> create(dagger.MembersInjector<ToolbarActivity> baseInjector, javax.inject.Provider<PlayerPresenter> presenterProvider, javax.inject.Provider<DialogFactory> dialogFactoryProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {
        return new ActivityPlayerActivityInjectorFactory(baseInjector, presenterProvider, dialogFactoryProvider, trackerProvider);
    }
}
