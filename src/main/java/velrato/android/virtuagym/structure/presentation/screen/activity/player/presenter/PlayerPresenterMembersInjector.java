/*
 * Fills the eight injected fields of a PlayerPresenter from one Provider each. create wraps the
 * providers in a fixed parameter order, and injectMembers asks each provider for a value and
 * writes it straight into the matching field. PlayerPresenterFactory calls injectMembers right
 * after it constructs a presenter. view, startTime and subscriptions are left untouched, so view
 * must be assigned elsewhere.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class PlayerPresenterMembersInjector implements dagger.MembersInjector {
    /**
     * Providers are stored as given and queried on every injectMembers call, so whether presenters
     * share an instance depends on how each provider is scoped.
     */
    private final javax.inject.Provider<ActivityNavigator> activityHolderProvider;
    private final javax.inject.Provider<AnalyticsTracker> dataSourceProvider;
    private final javax.inject.Provider<PlaybackPresenter> dataProvider;
    private final javax.inject.Provider<DialogFactory> dialogsProvider;
    private final javax.inject.Provider<ActivityLoader> interactorProvider;
    private final javax.inject.Provider<PageRefreshSubject> pageNavigatorProvider;
    private final javax.inject.Provider<TooltipManager> tooltipHelperProvider;
    private final javax.inject.Provider<PlaybackEvents> useCaseProvider;

    @Override
    public final void injectMembers(Object obj) {
        PlayerPresenter playerPresenter = (PlayerPresenter) obj;
        // The null check comes before any provider is queried, so a null argument triggers no
        // provider calls.
        if (playerPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in constructor parameter order; if a provider throws, the fields
        // before it are already set and the ones after it stay null.
        playerPresenter.interactor = this.interactorProvider.get();
        playerPresenter.dataSource = this.dataSourceProvider.get();
        playerPresenter.dialogs = this.dialogsProvider.get();
        playerPresenter.data = this.dataProvider.get();
        playerPresenter.tooltipHelper = this.tooltipHelperProvider.get();
        playerPresenter.useCase = this.useCaseProvider.get();
        playerPresenter.pageNavigator = this.pageNavigatorProvider.get();
        playerPresenter.activityHolder = this.activityHolderProvider.get();
    }

    /**
     * Parameters map in order to interactor, dataSource, dialogs, data, tooltipHelper, useCase,
     * pageNavigator and activityHolder; each provider has a different type, so swapped arguments
     * fail to compile.
     */
    private PlayerPresenterMembersInjector(javax.inject.Provider<ActivityLoader> provider, javax.inject.Provider<AnalyticsTracker> provider2, javax.inject.Provider<DialogFactory> provider3, javax.inject.Provider<PlaybackPresenter> provider4, javax.inject.Provider<TooltipManager> provider5, javax.inject.Provider<PlaybackEvents> provider6, javax.inject.Provider<PageRefreshSubject> provider7, javax.inject.Provider<ActivityNavigator> provider8) {
        // These checks run only with assertions enabled; otherwise a null provider is stored and
        // fails with a NullPointerException at its get call in injectMembers.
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

    /**
     * Static entry point for wiring; it forwards the providers in the same order to the private
     * constructor.
     */
    public static dagger.MembersInjector<PlayerPresenter> create(javax.inject.Provider<ActivityLoader> provider, javax.inject.Provider<AnalyticsTracker> provider2, javax.inject.Provider<DialogFactory> provider3, javax.inject.Provider<PlaybackPresenter> provider4, javax.inject.Provider<TooltipManager> provider5, javax.inject.Provider<PlaybackEvents> provider6, javax.inject.Provider<PageRefreshSubject> provider7, javax.inject.Provider<ActivityNavigator> provider8) {
        return new PlayerPresenterMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
