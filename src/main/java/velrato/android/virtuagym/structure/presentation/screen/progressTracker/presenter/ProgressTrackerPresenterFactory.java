/*
 * Hands out a new ProgressTrackerPresenter on every get() call, with no caching. Five providers
 * supply the constructor arguments in order, and the stored members injector fills the remaining
 * fields afterwards. The constructor is private, so instances of this factory come only from the
 * static create method.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

/**
 * Builds a ProgressTrackerPresenter from its constructor dependencies, then runs the members
 * injector on it, so every injected field is set before get() returns.
 */
public final class ProgressTrackerPresenterFactory implements dagger.internal.Factory {
    /**
     * Runs after construction, so the injected fields are still unset while the constructor runs.
     */
    private final dagger.MembersInjector<ProgressTrackerPresenter> membersInjector;
    private final javax.inject.Provider<BodyMetricDialogFactory> dialogFactoryProvider;
    /**
     * Supplies the UnitConverter passed as the constructor's second argument.
     */
    private final javax.inject.Provider<UnitConverter> clubProvider;
    private final javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
            modelProvider;
    /**
     * Supplies the Brand argument, fourth in the constructor call.
     */
    private final javax.inject.Provider<Brand> eventBusProvider;
    /**
     * Supplies the ColorProvider argument, last in the constructor call.
     */
    private final javax.inject.Provider<ColorProvider> navigatorProvider;

    @Override
    public final Object get() {
        // Each provider's get() runs once per call, in argument order.
        ProgressTrackerPresenter instance =
                new ProgressTrackerPresenter(
                        dialogFactoryProvider.get(),
                                clubProvider.get(),
                                modelProvider.get(),
                                eventBusProvider.get(),
                                navigatorProvider.get());
        // Injection must follow construction; without it, the fields that members injection sets
        // stay unset.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point; it passes its arguments straight to the private constructor.
     */
    public static dagger.internal.Factory<ProgressTrackerPresenter> create(
            dagger.MembersInjector<ProgressTrackerPresenter> membersInjector,
            javax.inject.Provider<BodyMetricDialogFactory> dialogFactoryProvider,
            javax.inject.Provider<UnitConverter> clubProvider,
            javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
                    modelProvider,
            javax.inject.Provider<Brand> eventBusProvider,
            javax.inject.Provider<ColorProvider> navigatorProvider) {
        return new ProgressTrackerPresenterFactory(
                membersInjector,
                        dialogFactoryProvider,
                        clubProvider,
                        modelProvider,
                        eventBusProvider,
                        navigatorProvider);
    }

    private ProgressTrackerPresenterFactory(
            dagger.MembersInjector<ProgressTrackerPresenter> membersInjector,
            javax.inject.Provider<BodyMetricDialogFactory> dialogFactoryProvider,
            javax.inject.Provider<UnitConverter> clubProvider,
            javax.inject.Provider<velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.ProgressTrackerPresenter>
                    modelProvider,
            javax.inject.Provider<Brand> eventBusProvider,
            javax.inject.Provider<ColorProvider> navigatorProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is stored and
        // throws NullPointerException on the first get() call.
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
