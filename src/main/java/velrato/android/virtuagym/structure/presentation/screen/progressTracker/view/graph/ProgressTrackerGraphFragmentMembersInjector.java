/*
 * Dagger members injector for the app-level ProgressTrackerGraphFragment: after a null check, it
 * runs the injector for the common base graph fragment and then sets presenter and colorProvider
 * from their providers. Only create builds one, and its arguments pass unchanged to the private
 * constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.graph.ProgressTrackerGraphPresenter;

public final class ProgressTrackerGraphFragmentMembersInjector
        implements MembersInjector<ProgressTrackerGraphFragment> {
    private final MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment> baseMembersInjector;
    private final Provider<ProgressTrackerGraphPresenter> presenterProvider;
    /**
     * Shares its name with the fragment field it fills, but holds a Provider; get() yields the
     * ColorProvider itself.
     */
    private final Provider<ColorProvider> colorProvider;

    private ProgressTrackerGraphFragmentMembersInjector(
            MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment> baseMembersInjector,
            Provider<ProgressTrackerGraphPresenter> presenterProvider,
            Provider<ColorProvider> colorProvider) {
        // These asserts run only when assertions are enabled, so a null provider may still be
        // stored.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert colorProvider != null;
        this.colorProvider = colorProvider;
    }

    @Override
    public final void injectMembers(ProgressTrackerGraphFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's members are set first, then the two fields declared in this subclass.
        baseMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        // Each injection calls each provider's get() once; the fragment reads colorProvider in
        // onViewCreated, which follows onCreate's injection.
        instance.colorProvider = colorProvider.get();
    }

    public static MembersInjector<ProgressTrackerGraphFragment> create(
            MembersInjector<velrato.android.common.structure.presentation.progresstracker.view.graph.ProgressTrackerGraphFragment> baseMembersInjector,
            Provider<ProgressTrackerGraphPresenter> presenterProvider,
            Provider<ColorProvider> colorProvider) {
        return new ProgressTrackerGraphFragmentMembersInjector(
                baseMembersInjector,
                presenterProvider,
                colorProvider);
    }
}
