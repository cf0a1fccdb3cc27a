package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

/**
 * Builds a ProgressTrackerPresenter from its constructor dependencies, then runs the members
 * injector on it, so every injected field is set before a() returns.
 */
public final class ProgressTrackerPresenterFactory implements b.a.a_2 {
    private final b.a_2<ProgressTrackerPresenter> membersInjector;
    private final c.a.a_2<BodyMetricDialogFactory> dialogFactoryProvider;
    private final c.a.a_2<UnitConverter> clubProvider;
    private final c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
            modelProvider;
    /**
     * eventBusProvider yields the Brand and navigatorProvider the ColorProvider, matching the
     * constructor's fourth and fifth parameters.
     */
    private final c.a.a_2<Brand> eventBusProvider;
    private final c.a.a_2<ColorProvider> navigatorProvider;

    @Override
    public final Object a() {
        // Argument order must match the constructor: dialog factory, unit converter, model, brand,
        // color provider.
        ProgressTrackerPresenter instance =
                new ProgressTrackerPresenter(
                        dialogFactoryProvider.a(),
                                clubProvider.a(),
                                modelProvider.a(),
                                eventBusProvider.a(),
                                navigatorProvider.a());
        // Field injection follows construction, so the constructor cannot rely on eventBus,
        // navigator, view2 or club.
        membersInjector.a(instance);
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static b.a.a_2<ProgressTrackerPresenter> create(
            b.a_2<ProgressTrackerPresenter> membersInjector,
            c.a.a_2<BodyMetricDialogFactory> dialogFactoryProvider,
            c.a.a_2<UnitConverter> clubProvider,
            c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
                    modelProvider,
            c.a.a_2<Brand> eventBusProvider,
            c.a.a_2<ColorProvider> navigatorProvider) {
        return new ProgressTrackerPresenterFactory(
                membersInjector,
                        dialogFactoryProvider,
                        clubProvider,
                        modelProvider,
                        eventBusProvider,
                        navigatorProvider);
    }

    private ProgressTrackerPresenterFactory(
            b.a_2<ProgressTrackerPresenter> membersInjector,
            c.a.a_2<BodyMetricDialogFactory> dialogFactoryProvider,
            c.a.a_2<UnitConverter> clubProvider,
            c.a.a_2<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
                    modelProvider,
            c.a.a_2<Brand> eventBusProvider,
            c.a.a_2<ColorProvider> navigatorProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is stored and
        // throws NullPointerException on the first a() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }
}
