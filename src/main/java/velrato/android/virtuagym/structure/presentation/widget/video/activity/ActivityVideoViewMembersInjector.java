/*
 * Dagger members injector for ActivityVideoView. It first lets the RelativeLayout injector fill
 * any inherited members, then assigns the presenter, the dialog factory and the image loader from
 * their providers on each injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.widget.RelativeLayout;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class ActivityVideoViewMembersInjector implements dagger.MembersInjector<ActivityVideoView> {
  private final dagger.MembersInjector<RelativeLayout> relativeLayoutMembersInjector;
  private final javax.inject.Provider<ActivityVideoPresenter> presenterProvider;
  private final javax.inject.Provider<DialogFactory> dialogProvider;
  private final javax.inject.Provider<ImageLoader> commonPresenterProvider;

  private ActivityVideoViewMembersInjector(dagger.MembersInjector<RelativeLayout> relativeLayoutMembersInjector, javax.inject.Provider<ActivityVideoPresenter> presenterProvider, javax.inject.Provider<DialogFactory> dialogProvider, javax.inject.Provider<ImageLoader> commonPresenterProvider) {
    assert relativeLayoutMembersInjector != null;
    this.relativeLayoutMembersInjector = relativeLayoutMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  @Override public void injectMembers(ActivityVideoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs before the view's own fields are set.
    relativeLayoutMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The presenter builds its pro upgrade confirmation dialog from this factory's uiHelper.
    instance.dialogs = dialogProvider.get();
    // The presenter loads each entry's still image through this image loader in
    // prepareActivityInfo.
    instance.tracker = commonPresenterProvider.get();
  }

  public static dagger.MembersInjector<ActivityVideoView> create(dagger.MembersInjector<RelativeLayout> relativeLayoutMembersInjector, javax.inject.Provider<ActivityVideoPresenter> presenterProvider, javax.inject.Provider<DialogFactory> dialogProvider, javax.inject.Provider<ImageLoader> commonPresenterProvider) {
    return new ActivityVideoViewMembersInjector(relativeLayoutMembersInjector, presenterProvider, dialogProvider, commonPresenterProvider);
  }
}
