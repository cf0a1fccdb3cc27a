/*
 * Fills an ActivityCardioDataView's injectable fields. create wraps three collaborators, and each
 * injectMembers call runs the RelativeLayout members injector on the instance, then stores a
 * presenter and a CardioDataBus taken from their providers.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCardioDataViewInjector implements MembersInjector<ActivityCardioDataView> {
  private final MembersInjector<RelativeLayout> layoutProvider;
  private final Provider<ActivityCardioDataPresenter> presenterProvider;
  private final Provider<CardioDataBus> adapterProvider;

  @Override
  public void injectMembers(ActivityCardioDataView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-type members go first, so the view's RelativeLayout part is filled before its own
    // fields are set.
    layoutProvider.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.cardioDataBus = adapterProvider.get();
  }

  private ActivityCardioDataViewInjector(MembersInjector<RelativeLayout> layoutProvider,
      Provider<ActivityCardioDataPresenter> presenterProvider,
      Provider<CardioDataBus> adapterProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert layoutProvider != null;
    this.layoutProvider = layoutProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ActivityCardioDataView> create(
      MembersInjector<RelativeLayout> layoutProvider,
      Provider<ActivityCardioDataPresenter> presenterProvider,
      Provider<CardioDataBus> adapterProvider) {
    return new ActivityCardioDataViewInjector(
        layoutProvider, presenterProvider, adapterProvider);
  }
}
