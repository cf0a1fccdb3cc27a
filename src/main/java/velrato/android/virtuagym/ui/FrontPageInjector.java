/*
 * Injects a FrontPageFragmentsHolder in two steps: the DFFragment injector fills inherited fields,
 * then eleven fields are each assigned from one provider. The provider fields are named unlike the
 * targets they feed (presenter feeds screenHandler, dataSource feeds eventBus, clubUseCase feeds
 * themeColor), so match them by type when adding or reordering a dependency. Instances are built
 * only through create, whose parameter order must match the constructor's.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.e.CameraPermissionHandler;
import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.api.qrcode.repository.QrLoginRequestBase;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class FrontPageInjector implements MembersInjector<FrontPageFragmentsHolder> {
  private final MembersInjector<DFFragment> baseInjector;

  private final Provider<CameraPermissionHandler> presenter;

  private final Provider<SyncBus> syncManager;

  private final Provider<TooltipManager> widgetPresenter;

  private final Provider<AnalyticsTracker> dataSource;

  private final Provider<ImageLoader> viewPresenter;

  private final Provider<UserProfile2> useCase;

  private final Provider<ActivityNavigator> landingPresenter;

  private final Provider<ClubFeatures> clubRepository;

  private final Provider<ColorProvider> clubUseCase;

  private final Provider<DialogFactory> uiHelper;

  private final Provider<QrLoginRequestBase> useCaseManager;

  @Override
  public final void injectMembers(FrontPageFragmentsHolder instance) {
      // A null target fails here before any provider is touched, so no half-filled holder can
      // result.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first so DFFragment fields are set before the holder's own fields are
    // assigned; reordering would leave inherited fields empty during the later assignments.
    baseInjector.injectMembers(instance);
      // Each get runs once per injection; whether two holders share an instance depends on how
      // each provider is scoped.
      instance.screenHandler = presenter.get();
      instance.syncManager = syncManager.get();
      instance.tooltipManager = widgetPresenter.get();
      instance.eventBus = dataSource.get();
      instance.imageLoader = viewPresenter.get();
      instance.userSession = useCase.get();
      // An ActivityNavigator from the provider is stored under qrScanHandler; the field's declared
      // type must accept ActivityNavigator for this to compile.
      instance.qrScanHandler = landingPresenter.get();
      instance.clubFeatures = clubRepository.get();
      // The ColorProvider is stored as themeColor, the field name chosen by the target class.
      instance.themeColor = clubUseCase.get();
      instance.dialogFactory = uiHelper.get();
      instance.qrCodeUseCase = useCaseManager.get();
  }


  /**
   * Each assert runs only with assertions enabled; otherwise a null provider surfaces later as a
   * NullPointerException inside injectMembers.
   */
  private FrontPageInjector(MembersInjector<DFFragment> baseInjector, Provider<CameraPermissionHandler> presenter, Provider<SyncBus> syncManager, Provider<TooltipManager> widgetPresenter, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> viewPresenter, Provider<UserProfile2> useCase, Provider<ActivityNavigator> landingPresenter, Provider<ClubFeatures> clubRepository, Provider<ColorProvider> clubUseCase, Provider<DialogFactory> uiHelper, Provider<QrLoginRequestBase> useCaseManager) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenter != null;
    this.presenter = presenter;
    assert syncManager != null;
    this.syncManager = syncManager;
    assert widgetPresenter != null;
    this.widgetPresenter = widgetPresenter;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert viewPresenter != null;
    this.viewPresenter = viewPresenter;
    assert useCase != null;
    this.useCase = useCase;
    assert landingPresenter != null;
    this.landingPresenter = landingPresenter;
    assert clubRepository != null;
    this.clubRepository = clubRepository;
    assert clubUseCase != null;
    this.clubUseCase = clubUseCase;
    assert uiHelper != null;
    this.uiHelper = uiHelper;
    assert useCaseManager != null;
    this.useCaseManager = useCaseManager;
  }

  /**
   * The only way to obtain this injector; arguments pass straight to the private constructor in
   * the same order.
   */
  public static MembersInjector<FrontPageFragmentsHolder> create(MembersInjector<DFFragment> baseInjector, Provider<CameraPermissionHandler> presenter, Provider<SyncBus> syncManager, Provider<TooltipManager> widgetPresenter, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> viewPresenter, Provider<UserProfile2> useCase, Provider<ActivityNavigator> landingPresenter, Provider<ClubFeatures> clubRepository, Provider<ColorProvider> clubUseCase, Provider<DialogFactory> uiHelper, Provider<QrLoginRequestBase> useCaseManager) {
    return new FrontPageInjector(baseInjector, presenter, syncManager, widgetPresenter, dataSource, viewPresenter, useCase, landingPresenter, clubRepository, clubUseCase, uiHelper, useCaseManager);
  }

}
