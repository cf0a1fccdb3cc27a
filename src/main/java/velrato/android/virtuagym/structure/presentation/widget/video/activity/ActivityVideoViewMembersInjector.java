package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.widget.RelativeLayout;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

/**
 * Injects the view's base RelativeLayout members first, then its presenter, dialog factory and
 * image loader.
 */
public final class ActivityVideoViewMembersInjector implements b.a_2<ActivityVideoView> {
  private final b.a_2<RelativeLayout> relativeLayoutMembersInjector;
  private final c.a.a_2<ActivityVideoPresenter> presenterProvider;
  private final c.a.a_2<DialogFactory> dialogProvider;
  private final c.a.a_2<ImageLoader> commonPresenterProvider;

  private ActivityVideoViewMembersInjector(b.a_2<RelativeLayout> relativeLayoutMembersInjector, c.a.a_2<ActivityVideoPresenter> presenterProvider, c.a.a_2<DialogFactory> dialogProvider, c.a.a_2<ImageLoader> commonPresenterProvider) {
    assert relativeLayoutMembersInjector != null;
    this.relativeLayoutMembersInjector = relativeLayoutMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  @Override public void a(ActivityVideoView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first so they are set before this view's own fields.
    relativeLayoutMembersInjector.a(instance);
    instance.presenter = presenterProvider.a();
    instance.dialogs = dialogProvider.a();
    // The image loader is stored as tracker. The presenter uses it to load the still.
    instance.tracker = commonPresenterProvider.a();
  }

  public static b.a_2<ActivityVideoView> create(b.a_2<RelativeLayout> relativeLayoutMembersInjector, c.a.a_2<ActivityVideoPresenter> presenterProvider, c.a.a_2<DialogFactory> dialogProvider, c.a.a_2<ImageLoader> commonPresenterProvider) {
    return new ActivityVideoViewMembersInjector(relativeLayoutMembersInjector, presenterProvider, dialogProvider, commonPresenterProvider);
  }
}
