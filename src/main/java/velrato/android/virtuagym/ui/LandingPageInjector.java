/*
 * Injects a LandingPage: the DFFragment injector fills inherited fields first, then five fields
 * are each assigned from one provider. Provider names differ from targets, so match by type:
 * dataSource feeds analyticsTracker, presenter feeds imageLoader, landingPresenter feeds
 * presenter, and clubRepository feeds club. A null target throws NullPointerException before any
 * provider is called.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;

public final class LandingPageInjector implements MembersInjector<LandingPage> {
  private final MembersInjector<DFFragment> baseInjector;

  private final Provider<SyncBus> syncManager;

  private final Provider<AnalyticsTracker> dataSource;

  private final Provider<ImageLoader> presenter;

  private final Provider<ActivityNavigator> landingPresenter;

  private final Provider<ClubFeatures> clubRepository;

  @Override
  public final void injectMembers(LandingPage instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step must come first so inherited fields are set before the page's own.
    baseInjector.injectMembers(instance);
      instance.syncManager = syncManager.get();
      instance.analyticsTracker = dataSource.get();
      instance.imageLoader = presenter.get();
      // The page's presenter field receives the ActivityNavigator, while the injector's own
      // presenter provider goes to imageLoader above.
      instance.presenter = landingPresenter.get();
      instance.club = clubRepository.get();
  }


  /**
   * The asserts run only with assertions enabled; otherwise a null provider fails later in
   * injectMembers.
   */
  private LandingPageInjector(MembersInjector<DFFragment> baseInjector, Provider<SyncBus> syncManager, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> presenter, Provider<ActivityNavigator> landingPresenter, Provider<ClubFeatures> clubRepository) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncManager != null;
    this.syncManager = syncManager;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert presenter != null;
    this.presenter = presenter;
    assert landingPresenter != null;
    this.landingPresenter = landingPresenter;
    assert clubRepository != null;
    this.clubRepository = clubRepository;
  }

  /**
   * Sole entry point; arguments pass to the constructor in the same order.
   */
  public static MembersInjector<LandingPage> create(MembersInjector<DFFragment> baseInjector, Provider<SyncBus> syncManager, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> presenter, Provider<ActivityNavigator> landingPresenter, Provider<ClubFeatures> clubRepository) {
    return new LandingPageInjector(baseInjector, syncManager, dataSource, presenter, landingPresenter, clubRepository);
  }

}
