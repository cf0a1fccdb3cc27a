package velrato.android.virtuagym.structure.presentation.widget.imagepicker;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.e.CameraPermissionHandler;

public final class ImagePickerMembersInjector implements b.a_2<ImagePicker> {
  private final c.a.a_2<Context> contextProvider;

  private final c.a.a_2<FragmentActivity> activityProvider;

  private final c.a.a_2<CameraPermissionHandler> presenterProvider;

  @Override
  public void a(ImagePicker instance) {
    if (instance == null) {
      // Passing null fails fast with this message instead of failing later on a field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
    // activity is used separately from context for the cache directory, the package manager lookup
    // and the content resolver.
    instance.activity = activityProvider.a();
    instance.permissionRequester = presenterProvider.a();
  }

  private ImagePickerMembersInjector(
      c.a.a_2<Context> contextProvider,
      c.a.a_2<FragmentActivity> activityProvider,
      c.a.a_2<CameraPermissionHandler> presenterProvider) {
    // These asserts only run with -ea, so null arguments pass through when assertions are
    // disabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<ImagePicker> create(
      c.a.a_2<Context> contextProvider,
      c.a.a_2<FragmentActivity> activityProvider,
      c.a.a_2<CameraPermissionHandler> presenterProvider) {
    return new ImagePickerMembersInjector(contextProvider, activityProvider, presenterProvider);
  }
}
