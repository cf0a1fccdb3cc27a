/*
 * Injects a MainActivity: the BaseToolbarActivity injector fills inherited fields, then fourteen
 * activity fields are each assigned from one provider. Provider and target names rarely match
 * (dataProvider feeds sessionManager, useCase feeds sessionChecker, useCaseProvider feeds
 * loginStatus, syncRepository feeds syncScheduler), so pair them by type when editing. One
 * assignment narrows the provided Connection to GoogleFitConnection. Instances come only from
 * create, whose fifteen parameters follow the constructor's order.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.facebook.CallbackManager;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppHelper;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseToolbarActivity> baseInjector;

  private final Provider<SyncLauncher> syncManager;

  private final Provider<AuthProvider> dataProvider;

  private final Provider<FragmentReplacer> domainProvider;

  private final Provider<ActivityNavigator> landingPresenter;

  private final Provider<ColorProvider> useCase;

  private final Provider<AnalyticsTracker> dataSource;

  private final Provider<SyncBus> syncRepository;

  private final Provider<FacebookLogin> useCaseProvider;

  private final Provider<CallbackManager> callbackManager;

  private final Provider<RateAppHelper> widgetPresenter;

  private final Provider<Connection> connectionModel;

  private final Provider<ConnectionOverviewPresenter> connectionOverview;

  private final Provider<NeoHealthOneDevice> neohealthModel;

  private final Provider<ClubFeatures> clubRepository;

  @Override
  public final void injectMembers(MainActivity instance) {
      // A null activity throws here before any provider or the base injector is called.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so toolbar-level fields are set before the activity's own
    // fields.
    baseInjector.injectMembers(instance);
      instance.syncManager = syncManager.get();
      // The AuthProvider is stored under sessionManager; the activity's field names, not the
      // provider types, decide the target.
      instance.sessionManager = dataProvider.get();
      instance.fragmentReplacer = domainProvider.get();
      instance.activityNavigator = landingPresenter.get();
      // The ColorProvider is stored under sessionChecker.
      instance.sessionChecker = useCase.get();
      instance.analyticsTracker = dataSource.get();
      // The SyncBus goes to syncScheduler while the SyncLauncher above goes to syncManager;
      // swapping these two lines would not compile unless the field types allow it.
      instance.syncScheduler = syncRepository.get();
      instance.loginStatus = useCaseProvider.get();
      // The CallbackManager comes from a provider, so whether it is shared with other objects
      // depends on that provider's scope.
      instance.callbackManager = callbackManager.get();
      instance.rateAppPrompt = widgetPresenter.get();
      // The provider is typed as Connection but the field needs GoogleFitConnection; if the
      // binding supplies any other Connection this cast throws ClassCastException during
      // injection.
      instance.connectionManager = (GoogleFitConnection) connectionModel.get();
      instance.connectionOverviewPresenter = connectionOverview.get();
      // Each get runs once per injection, so a new activity gets whatever instance the provider
      // returns at that moment.
      instance.neohealthManager = neohealthModel.get();
      instance.clubManager = clubRepository.get();
  }


  /**
   * Each assert checks a provider only when assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException in injectMembers.
   */
  private MainActivityInjector(MembersInjector<BaseToolbarActivity> baseInjector, Provider<SyncLauncher> syncManager, Provider<AuthProvider> dataProvider, Provider<FragmentReplacer> domainProvider, Provider<ActivityNavigator> landingPresenter, Provider<ColorProvider> useCase, Provider<AnalyticsTracker> dataSource, Provider<SyncBus> syncRepository, Provider<FacebookLogin> useCaseProvider, Provider<CallbackManager> callbackManager, Provider<RateAppHelper> widgetPresenter, Provider<Connection> connectionModel, Provider<ConnectionOverviewPresenter> connectionOverview, Provider<NeoHealthOneDevice> neohealthModel, Provider<ClubFeatures> clubRepository) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncManager != null;
    this.syncManager = syncManager;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert landingPresenter != null;
    this.landingPresenter = landingPresenter;
    assert useCase != null;
    this.useCase = useCase;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert syncRepository != null;
    this.syncRepository = syncRepository;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert callbackManager != null;
    this.callbackManager = callbackManager;
    assert widgetPresenter != null;
    this.widgetPresenter = widgetPresenter;
    assert connectionModel != null;
    this.connectionModel = connectionModel;
    assert connectionOverview != null;
    this.connectionOverview = connectionOverview;
    assert neohealthModel != null;
    this.neohealthModel = neohealthModel;
    assert clubRepository != null;
    this.clubRepository = clubRepository;
  }

  /**
   * Sole entry point; arguments go to the constructor unchanged and in the same order.
   */
  public static MembersInjector<MainActivity> create(MembersInjector<BaseToolbarActivity> baseInjector, Provider<SyncLauncher> syncManager, Provider<AuthProvider> dataProvider, Provider<FragmentReplacer> domainProvider, Provider<ActivityNavigator> landingPresenter, Provider<ColorProvider> useCase, Provider<AnalyticsTracker> dataSource, Provider<SyncBus> syncRepository, Provider<FacebookLogin> useCaseProvider, Provider<CallbackManager> callbackManager, Provider<RateAppHelper> widgetPresenter, Provider<Connection> connectionModel, Provider<ConnectionOverviewPresenter> connectionOverview, Provider<NeoHealthOneDevice> neohealthModel, Provider<ClubFeatures> clubRepository) {
    return new MainActivityInjector(baseInjector, syncManager, dataProvider, domainProvider, landingPresenter, useCase, dataSource, syncRepository, useCaseProvider, callbackManager, widgetPresenter, connectionModel, connectionOverview, neohealthModel, clubRepository);
  }

}
