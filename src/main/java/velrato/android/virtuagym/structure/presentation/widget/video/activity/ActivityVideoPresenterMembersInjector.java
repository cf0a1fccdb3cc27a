/*
 * Dagger members injector for ActivityVideoPresenter. It holds one provider per injected
 * dependency and, on each injectMembers call, asks every provider for an instance and assigns it
 * to the matching package-private field. The view and the current entry are not among these
 * fields: activityInfo is set by prepareActivityInfo, and videoView is not assigned here.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class ActivityVideoPresenterMembersInjector implements dagger.MembersInjector<ActivityVideoPresenter> {
  private final javax.inject.Provider<ActivityVideoModel> videoHelperProvider;
  private final javax.inject.Provider<ActivityVideoEvents> analyticsProvider;
  private final javax.inject.Provider<PlaybackEvents> userSessionProvider;
  private final javax.inject.Provider<ActivityNavigator> dialogHelperProvider;
  private final javax.inject.Provider<CardioDataBus> cardioDelegateProvider;
  private final javax.inject.Provider<ActivityStrengthEvents> strengthDelegateProvider;

  /**
   * These assert statements run only when the JVM enables assertions; without that, a null
   * provider is stored and fails only when injectMembers calls it.
   */
  private ActivityVideoPresenterMembersInjector(javax.inject.Provider<ActivityVideoModel> videoHelperProvider, javax.inject.Provider<ActivityVideoEvents> analyticsProvider, javax.inject.Provider<PlaybackEvents> userSessionProvider, javax.inject.Provider<ActivityNavigator> dialogHelperProvider, javax.inject.Provider<CardioDataBus> cardioDelegateProvider, javax.inject.Provider<ActivityStrengthEvents> strengthDelegateProvider) {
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
   * Rejects a null target with an explicit message. Each provider is queried once per call, so
   * whether the presenter shares instances with other objects depends on how each provider is
   * scoped.
   */
  @Override public void injectMembers(ActivityVideoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.videoHelper = videoHelperProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
    instance.cardioDelegate = cardioDelegateProvider.get();
    instance.strengthDelegate = strengthDelegateProvider.get();
  }

  /**
   * The only way to obtain this injector, since the constructor is private; the provider order
   * here must match the constructor's parameter order.
   */
  public static dagger.MembersInjector<ActivityVideoPresenter> create(javax.inject.Provider<ActivityVideoModel> videoHelperProvider, javax.inject.Provider<ActivityVideoEvents> analyticsProvider, javax.inject.Provider<PlaybackEvents> userSessionProvider, javax.inject.Provider<ActivityNavigator> dialogHelperProvider, javax.inject.Provider<CardioDataBus> cardioDelegateProvider, javax.inject.Provider<ActivityStrengthEvents> strengthDelegateProvider) {
    return new ActivityVideoPresenterMembersInjector(videoHelperProvider, analyticsProvider, userSessionProvider, dialogHelperProvider, cardioDelegateProvider, strengthDelegateProvider);
  }
}
