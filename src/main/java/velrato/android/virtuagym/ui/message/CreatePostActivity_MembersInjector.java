/*
 * Fills the four dependency fields of the post-composing activity from providers. injectMembers
 * first runs the injector for the toolbar base class, then asks each provider for a value and
 * assigns it to the matching field. The static create method stores the providers, and the
 * injector then runs once per activity to be filled.
 */
package velrato.android.virtuagym.ui.message;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.image.ImageUploadApi;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker;
import velrato.android.virtuagym.ui.BaseToolbarActivity;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final MembersInjector<BaseToolbarActivity> baseMembersInjector;
  private final Provider<ImagePicker> imagePickerProvider;
  private final Provider<ImageUploadApi> imageUploaderProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // A null activity is refused with an explicit NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields, so anything the base class
    // needs is set first.
    baseMembersInjector.injectMembers(instance);
    // Each injection calls get on every provider. Whether a call returns a new object or a shared
    // one depends on how that provider was built.
    instance.imagePicker = imagePickerProvider.get();
    instance.imageUploader = imageUploaderProvider.get();
    instance.tracker = trackerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * The null checks are assert statements, so they run only when Java assertions are enabled.
   * Otherwise a null provider is stored and fails later, at injectMembers.
   */
  private CreatePostActivity_MembersInjector(
      MembersInjector<BaseToolbarActivity> baseMembersInjector,
      Provider<ImagePicker> imagePickerProvider,
      Provider<ImageUploadApi> imageUploaderProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert imagePickerProvider != null;
    this.imagePickerProvider = imagePickerProvider;
    assert imageUploaderProvider != null;
    this.imageUploaderProvider = imageUploaderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The only way to build this injector, since the constructor is private.
   */
  public static MembersInjector<CreatePostActivity> create(
      MembersInjector<BaseToolbarActivity> baseMembersInjector,
      Provider<ImagePicker> imagePickerProvider,
      Provider<ImageUploadApi> imageUploaderProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CreatePostActivity_MembersInjector(
        baseMembersInjector,
        imagePickerProvider,
        imageUploaderProvider,
        trackerProvider,
        imageLoaderProvider);
  }
}
