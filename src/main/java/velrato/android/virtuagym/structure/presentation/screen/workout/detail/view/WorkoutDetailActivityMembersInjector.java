/*
 * Fills a WorkoutDetailActivity's injected fields from providers. create builds an injector around
 * the base ToolbarActivity injector and three providers, and injectMembers runs the base injector
 * first, then sets presenter, imageLoader and dialogFactory from a get on each provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;

import javax.inject.Provider;

public final class WorkoutDetailActivityMembersInjector implements MembersInjector<WorkoutDetailActivity> {
    private final MembersInjector<ToolbarActivity> baseInjector;
    private final Provider<WorkoutDetailPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<DialogFactory> dialogFactoryProvider;

    private WorkoutDetailActivityMembersInjector(MembersInjector<ToolbarActivity> baseInjector,
                                                 Provider<WorkoutDetailPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider,
                                                 Provider<DialogFactory> dialogFactoryProvider) {
        // These null checks run only with Java assertions enabled; without them a null argument is
        // stored and surfaces as a NullPointerException in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public final void injectMembers(final WorkoutDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so ToolbarActivity's fields are set before this class's own.
        baseInjector.injectMembers(instance);
        // Each field takes a fresh get from its provider; whether that yields a shared or a new
        // instance depends on the provider.
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.dialogFactory = dialogFactoryProvider.get();
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static MembersInjector<WorkoutDetailActivity> create(MembersInjector<ToolbarActivity> baseInjector,
                                                                Provider<WorkoutDetailPresenter> presenterProvider,
                                                                Provider<ImageLoader> imageLoaderProvider,
                                                                Provider<DialogFactory> dialogFactoryProvider) {
        return new WorkoutDetailActivityMembersInjector(baseInjector, presenterProvider, imageLoaderProvider, dialogFactoryProvider);
    }
}
