/*
 * Dagger members injector that fills a ProgressTrackerFragment. injectMembers first hands the
 * instance to the injector for its BaseProgressTrackerFragment part, then sets four fields from
 * four providers, calling get() on each provider once per injection. Instances come only from
 * create, which passes its arguments straight to the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.progresstracker.view.BaseProgressTrackerFragment;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricSelectorAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricTrackerAdapter;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ProgressTrackerFragmentMembersInjector
        implements MembersInjector<ProgressTrackerFragment> {
    private final MembersInjector<BaseProgressTrackerFragment> baseMembersInjector;
    /**
     * Supplies the BodyMetricTrackerAdapter stored in trackerAdapter; the next two providers feed
     * selectorAdapter and presenter.
     */
    private final Provider<BodyMetricTrackerAdapter> presenterProvider;
    private final Provider<BodyMetricSelectorAdapter> graphPresenterProvider;
    private final Provider<ProgressTrackerPresenter> trackerPresenterProvider;
    /**
     * Supplies the TooltipManager stored in tooltipManager.
     */
    private final Provider<TooltipManager> widgetPresenterProvider;

    private ProgressTrackerFragmentMembersInjector(
            MembersInjector<BaseProgressTrackerFragment> baseMembersInjector,
            Provider<BodyMetricTrackerAdapter> presenterProvider,
            Provider<BodyMetricSelectorAdapter> graphPresenterProvider,
            Provider<ProgressTrackerPresenter> trackerPresenterProvider,
            Provider<TooltipManager> widgetPresenterProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, at injection time, with a NullPointerException.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert graphPresenterProvider != null;
        this.graphPresenterProvider = graphPresenterProvider;
        assert trackerPresenterProvider != null;
        this.trackerPresenterProvider = trackerPresenterProvider;
        assert widgetPresenterProvider != null;
        this.widgetPresenterProvider = widgetPresenterProvider;
    }

    @Override
    public final void injectMembers(ProgressTrackerFragment instance) {
        // A null target is rejected before any provider is called, so no provider's get() runs for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields go first, so everything BaseProgressTrackerFragment declares is set before
        // the subclass fields below.
        baseMembersInjector.injectMembers(instance);
        instance.trackerAdapter = presenterProvider.get();
        instance.selectorAdapter = graphPresenterProvider.get();
        instance.presenter = trackerPresenterProvider.get();
        instance.tooltipManager = widgetPresenterProvider.get();
    }

    /**
     * Static factory, the only way to build one from outside, since the constructor is private.
     */
    public static MembersInjector<ProgressTrackerFragment> create(
            MembersInjector<BaseProgressTrackerFragment> baseMembersInjector,
            Provider<BodyMetricTrackerAdapter> presenterProvider,
            Provider<BodyMetricSelectorAdapter> graphPresenterProvider,
            Provider<ProgressTrackerPresenter> trackerPresenterProvider,
            Provider<TooltipManager> widgetPresenterProvider) {
        return new ProgressTrackerFragmentMembersInjector(
                baseMembersInjector,
                presenterProvider,
                graphPresenterProvider,
                trackerPresenterProvider,
                widgetPresenterProvider);
    }
}
