/*
 * Fills UserProfile's injected fields from providers. injectMembers first runs the injector for
 * UpdateStreamFragment so that inherited fields are set, then takes one object from each provider
 * and assigns it to its field. Instances come only from create, which hands every provider to the
 * private constructor. The providers are kept and asked again on every injectMembers call, so
 * whether two fragments share an object depends on each provider's scope.
 */
package velrato.android.virtuagym.ui.profile;

import velrato.android.common.structure.domain.api.image.ImageUploadApi;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.ui.UpdateStreamFragment;

public final class UserProfileMembersInjector implements dagger.MembersInjector<UserProfile> {
  /**
   * Runs before this class's own assignments, so inherited members are in place first.
   */
  private final dagger.MembersInjector<UpdateStreamFragment> superInjector;
  private final javax.inject.Provider<TooltipManager> tooltipManagerProvider;
  private final javax.inject.Provider<ImageUploadApi> imageUploadApiProvider;
  private final javax.inject.Provider<UserProfileLoader> userProfileLoaderProvider;
  private final javax.inject.Provider<UserProfileSaveQuery> saveQueryProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<SyncLauncher> syncLauncherProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<ImagePicker> imagePickerProvider;
  private final javax.inject.Provider<ColorProvider> colorProviderProvider;

  /**
   * Private, so create is the only way to build an instance.
   */
  private UserProfileMembersInjector(dagger.MembersInjector<UpdateStreamFragment> superInjector,
      javax.inject.Provider<TooltipManager> tooltipManagerProvider,
      javax.inject.Provider<ImageUploadApi> imageUploadApiProvider,
      javax.inject.Provider<UserProfileLoader> userProfileLoaderProvider,
      javax.inject.Provider<UserProfileSaveQuery> saveQueryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SyncLauncher> syncLauncherProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImagePicker> imagePickerProvider,
      javax.inject.Provider<ColorProvider> colorProviderProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider gets through
    // here and fails later, when injectMembers() is called.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
    assert imageUploadApiProvider != null;
    this.imageUploadApiProvider = imageUploadApiProvider;
    assert userProfileLoaderProvider != null;
    this.userProfileLoaderProvider = userProfileLoaderProvider;
    assert saveQueryProvider != null;
    this.saveQueryProvider = saveQueryProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert syncLauncherProvider != null;
    this.syncLauncherProvider = syncLauncherProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert imagePickerProvider != null;
    this.imagePickerProvider = imagePickerProvider;
    assert colorProviderProvider != null;
    this.colorProviderProvider = colorProviderProvider;
  }

  @Override
  public final void injectMembers(UserProfile instance) {
    // A null fragment is rejected at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the superclass injector runs first, then this class's own fields.
    superInjector.injectMembers(instance);
    // Each field's type is fixed here whatever its name. For example, AnalyticsTracker goes to
    // userPresenter and ColorProvider goes to analyticsTracker. Each get() may return a new object
    // or a shared one, depending on the provider.
    instance.tooltipController = tooltipManagerProvider.get();
    instance.imageUploader = imageUploadApiProvider.get();
    instance.profileImageRepository = userProfileLoaderProvider.get();
    instance.userRepository = saveQueryProvider.get();
    instance.userPresenter = analyticsTrackerProvider.get();
    instance.syncManager = syncLauncherProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.imagePickerHelper = imagePickerProvider.get();
    instance.analyticsTracker = colorProviderProvider.get();
  }

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile
   * instead of wiring a field to the wrong object.
   */
  public static dagger.MembersInjector<UserProfile> create(
      dagger.MembersInjector<UpdateStreamFragment> superInjector,
      javax.inject.Provider<TooltipManager> tooltipManagerProvider,
      javax.inject.Provider<ImageUploadApi> imageUploadApiProvider,
      javax.inject.Provider<UserProfileLoader> userProfileLoaderProvider,
      javax.inject.Provider<UserProfileSaveQuery> saveQueryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SyncLauncher> syncLauncherProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<ImagePicker> imagePickerProvider,
      javax.inject.Provider<ColorProvider> colorProviderProvider) {  
    return new UserProfileMembersInjector(superInjector, tooltipManagerProvider, imageUploadApiProvider, userProfileLoaderProvider, saveQueryProvider, analyticsTrackerProvider, syncLauncherProvider, imageLoaderProvider, imagePickerProvider, colorProviderProvider);
  }
}
