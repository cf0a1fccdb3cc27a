package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter.PlayerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class ActivityPlayerActivityInjectorFactory implements b.a_2 {

    private final b.a_2<ToolbarActivity> baseInjector;
    private final c.a.a_2<PlayerPresenter> presenterProvider;
    private final c.a.a_2<DialogFactory> dialogFactoryProvider;
    private final c.a.a_2<AnalyticsTracker> trackerProvider;

    private ActivityPlayerActivityInjectorFactory(b.a_2<ToolbarActivity> baseInjector, c.a.a_2<PlayerPresenter> presenterProvider, c.a.a_2<DialogFactory> dialogFactoryProvider, c.a.a_2<AnalyticsTracker> trackerProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider shows up
        // later, at inject time.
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
    public void a(Object object) {
        ActivityPlayerActivity instance = (ActivityPlayerActivity) object;
        // A cast of null succeeds, so this check can still be reached after the cast.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields are injected first, then this class's fields.
        baseInjector.a(instance);
        // Each injection takes a new value from its provider. Whether that value is shared depends
        // on the provider.
        instance.presenter = presenterProvider.a();
        instance.infoDialogFactory = dialogFactoryProvider.a();
        instance.analyticsTracker = trackerProvider.a();
    }

    public static b.a_2<ActivityPlayerActivity> create(b.a_2<ToolbarActivity> baseInjector, c.a.a_2<PlayerPresenter> presenterProvider, c.a.a_2<DialogFactory> dialogFactoryProvider, c.a.a_2<AnalyticsTracker> trackerProvider) {
        return new ActivityPlayerActivityInjectorFactory(baseInjector, presenterProvider, dialogFactoryProvider, trackerProvider);
    }
}
