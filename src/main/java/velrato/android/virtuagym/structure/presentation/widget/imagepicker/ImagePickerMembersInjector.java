/*
 * Fills an ImagePicker's context, activity and camera permission handler from three providers
 * stored at creation. Each injectMembers call asks every provider again and writes the results
 * into the picker's package-visible fields, leaving the picker's photo Uri and listener untouched.
 */
package velrato.android.virtuagym.structure.presentation.widget.imagepicker;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.e.CameraPermissionHandler;

public final class ImagePickerMembersInjector implements dagger.MembersInjector<ImagePicker> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<FragmentActivity> activityProvider;

  private final javax.inject.Provider<CameraPermissionHandler> presenterProvider;

  @Override
  public void injectMembers(ImagePicker instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.activity = activityProvider.get();
    // The permission handler comes from the provider named presenterProvider and lands in
    // permissionRequester.
    instance.permissionRequester = presenterProvider.get();
  }

  private ImagePickerMembersInjector(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<CameraPermissionHandler> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ImagePicker> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FragmentActivity> activityProvider,
      javax.inject.Provider<CameraPermissionHandler> presenterProvider) {
    return new ImagePickerMembersInjector(contextProvider, activityProvider, presenterProvider);
  }
}
