package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

/**
 * Fills the presenter's six dependency fields from their providers. The view and the workout entry
 * are not set here.
 */
public final class ActivityVideoPresenterMembersInjector implements b.a_2<ActivityVideoPresenter> {
  private final c.a.a_2<ActivityVideoModel> videoHelperProvider;
  private final c.a.a_2<ActivityVideoEvents> analyticsProvider;
  private final c.a.a_2<PlaybackEvents> userSessionProvider;
  private final c.a.a_2<ActivityNavigator> dialogHelperProvider;
  private final c.a.a_2<CardioDataBus> cardioDelegateProvider;
  private final c.a.a_2<ActivityStrengthEvents> strengthDelegateProvider;

  private ActivityVideoPresenterMembersInjector(c.a.a_2<ActivityVideoModel> videoHelperProvider, c.a.a_2<ActivityVideoEvents> analyticsProvider, c.a.a_2<PlaybackEvents> userSessionProvider, c.a.a_2<ActivityNavigator> dialogHelperProvider, c.a.a_2<CardioDataBus> cardioDelegateProvider, c.a.a_2<ActivityStrengthEvents> strengthDelegateProvider) {
    // These asserts run only with JVM assertions enabled. Without them, a null provider fails
    // later, when injection calls it.
    assert videoHelperProvider != null;
    this.videoHelperProvider = videoHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert cardioDelegateProvider != null;
    this.cardioDelegateProvider = cardioDelegateProvider;
    assert strengthDelegateProvider != null;
    this.strengthDelegateProvider = strengthDelegateProvider;
  }

  /**
   * A null instance is rejected before any provider is asked. Each injection asks every provider
   * again; whether the same object comes back is up to the provider.
   */
  @Override public void a(ActivityVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.videoHelper = videoHelperProvider.a();
    instance.analytics = analyticsProvider.a();
    instance.userSession = userSessionProvider.a();
    instance.dialogHelper = dialogHelperProvider.a();
    instance.cardioDelegate = cardioDelegateProvider.a();
    instance.strengthDelegate = strengthDelegateProvider.a();
  }

  public static b.a_2<ActivityVideoPresenter> create(c.a.a_2<ActivityVideoModel> videoHelperProvider, c.a.a_2<ActivityVideoEvents> analyticsProvider, c.a.a_2<PlaybackEvents> userSessionProvider, c.a.a_2<ActivityNavigator> dialogHelperProvider, c.a.a_2<CardioDataBus> cardioDelegateProvider, c.a.a_2<ActivityStrengthEvents> strengthDelegateProvider) {
    return new ActivityVideoPresenterMembersInjector(videoHelperProvider, analyticsProvider, userSessionProvider, dialogHelperProvider, cardioDelegateProvider, strengthDelegateProvider);
  }
}
