package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

/**
 * Fills the eight injected fields of PlayerPresenter. startTime, view and subscriptions are never
 * touched here.
 */
public final class PlayerPresenterMembersInjector implements b.a_2 {
    private final c.a.a_2<ActivityNavigator> activityHolderProvider;
    private final c.a.a_2<AnalyticsTracker> dataSourceProvider;
    private final c.a.a_2<PlaybackPresenter> dataProvider;
    private final c.a.a_2<DialogFactory> dialogsProvider;
    private final c.a.a_2<ActivityLoader> interactorProvider;
    private final c.a.a_2<PageRefreshSubject> pageNavigatorProvider;
    private final c.a.a_2<TooltipManager> tooltipHelperProvider;
    private final c.a.a_2<PlaybackEvents> useCaseProvider;

    @Override
    public final void a(Object obj) {
        PlayerPresenter playerPresenter = (PlayerPresenter) obj;
        // Fails with a clear message rather than on the first field assignment.
        if (playerPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked exactly once per injection, in this order. Whether instances are
        // shared depends on the providers.
        playerPresenter.interactor = this.interactorProvider.a();
        playerPresenter.dataSource = this.dataSourceProvider.a();
        playerPresenter.dialogs = this.dialogsProvider.a();
        playerPresenter.data = this.dataProvider.a();
        playerPresenter.tooltipHelper = this.tooltipHelperProvider.a();
        playerPresenter.useCase = this.useCaseProvider.a();
        // pageNavigator and activityHolder are package-private, so this class must stay in
        // PlayerPresenter's package.
        playerPresenter.pageNavigator = this.pageNavigatorProvider.a();
        playerPresenter.activityHolder = this.activityHolderProvider.a();
    }

    /**
     * Parameter order is loader, tracker, dialogs, playback presenter, tooltips, events, page
     * subject, navigator. This differs from the field order, so arguments must follow this
     * signature. The asserts only run with assertions enabled; otherwise a null provider fails
     * during injection.
     */
    private PlayerPresenterMembersInjector(c.a.a_2<ActivityLoader> provider, c.a.a_2<AnalyticsTracker> provider2, c.a.a_2<DialogFactory> provider3, c.a.a_2<PlaybackPresenter> provider4, c.a.a_2<TooltipManager> provider5, c.a.a_2<PlaybackEvents> provider6, c.a.a_2<PageRefreshSubject> provider7, c.a.a_2<ActivityNavigator> provider8) {
        assert provider != null;
        this.interactorProvider = provider;
        assert provider2 != null;
        this.dataSourceProvider = provider2;
        assert provider3 != null;
        this.dialogsProvider = provider3;
        assert provider4 != null;
        this.dataProvider = provider4;
        assert provider5 != null;
        this.tooltipHelperProvider = provider5;
        assert provider6 != null;
        this.useCaseProvider = provider6;
        assert provider7 != null;
        this.pageNavigatorProvider = provider7;
        assert provider8 != null;
        this.activityHolderProvider = provider8;
    }

    public static b.a_2<PlayerPresenter> create(c.a.a_2<ActivityLoader> provider, c.a.a_2<AnalyticsTracker> provider2, c.a.a_2<DialogFactory> provider3, c.a.a_2<PlaybackPresenter> provider4, c.a.a_2<TooltipManager> provider5, c.a.a_2<PlaybackEvents> provider6, c.a.a_2<PageRefreshSubject> provider7, c.a.a_2<ActivityNavigator> provider8) {
        return new PlayerPresenterMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
