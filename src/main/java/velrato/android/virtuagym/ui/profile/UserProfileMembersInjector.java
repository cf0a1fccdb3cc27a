package velrato.android.virtuagym.ui.profile;

import velrato.android.common.structure.domain.api.image.ImageUploadApi;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePicker;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.ui.UpdateStreamFragment;

/**
 * Fills UserProfile's injected fields from their providers. It is run from UserProfile.onCreate
 * through ComponentProvider.
 */
public final class UserProfileMembersInjector implements b.a_2<UserProfile> {
  private final b.a_2<UpdateStreamFragment> superInjector;
  private final c.a.a_2<TooltipManager> tooltipManagerProvider;
  private final c.a.a_2<ImageUploadApi> imageUploadApiProvider;
  private final c.a.a_2<UserProfileLoader> userProfileLoaderProvider;
  private final c.a.a_2<UserProfileSaveQuery> saveQueryProvider;
  private final c.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
  private final c.a.a_2<SyncLauncher> syncLauncherProvider;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;
  private final c.a.a_2<ImagePicker> imagePickerProvider;
  private final c.a.a_2<ColorProvider> colorProviderProvider;

  /**
   * Private, so instances come only from create.
   */
  private UserProfileMembersInjector(b.a_2<UpdateStreamFragment> superInjector,
      c.a.a_2<TooltipManager> tooltipManagerProvider,
      c.a.a_2<ImageUploadApi> imageUploadApiProvider,
      c.a.a_2<UserProfileLoader> userProfileLoaderProvider,
      c.a.a_2<UserProfileSaveQuery> saveQueryProvider,
      c.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      c.a.a_2<SyncLauncher> syncLauncherProvider,
      c.a.a_2<ImageLoader> imageLoaderProvider,
      c.a.a_2<ImagePicker> imagePickerProvider,
      c.a.a_2<ColorProvider> colorProviderProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider gets through
    // here and fails later, when a() is called.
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
  public final void a(UserProfile instance) {
    // A null instance is rejected with a NullPointerException before anything else happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so UpdateStreamFragment's fields are set before this
    // class's own.
    superInjector.a(instance);
    // A provider value is fetched for each injection. Fields are filled by assignment, not by
    // name: userPresenter receives the AnalyticsTracker and analyticsTracker receives the
    // ColorProvider.
    instance.tooltipController = tooltipManagerProvider.a();
    instance.imageUploader = imageUploadApiProvider.a();
    instance.profileImageRepository = userProfileLoaderProvider.a();
    instance.userRepository = saveQueryProvider.a();
    instance.userPresenter = analyticsTrackerProvider.a();
    instance.syncManager = syncLauncherProvider.a();
    instance.imageLoader = imageLoaderProvider.a();
    instance.imagePickerHelper = imagePickerProvider.a();
    instance.analyticsTracker = colorProviderProvider.a();
  }

  /**
   * Factory for the injector. The arguments must be passed in the constructor's order.
   */
  public static b.a_2<UserProfile> create(
      b.a_2<UpdateStreamFragment> superInjector,
      c.a.a_2<TooltipManager> tooltipManagerProvider,
      c.a.a_2<ImageUploadApi> imageUploadApiProvider,
      c.a.a_2<UserProfileLoader> userProfileLoaderProvider,
      c.a.a_2<UserProfileSaveQuery> saveQueryProvider,
      c.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      c.a.a_2<SyncLauncher> syncLauncherProvider,
      c.a.a_2<ImageLoader> imageLoaderProvider,
      c.a.a_2<ImagePicker> imagePickerProvider,
      c.a.a_2<ColorProvider> colorProviderProvider) {  
    return new UserProfileMembersInjector(superInjector, tooltipManagerProvider, imageUploadApiProvider, userProfileLoaderProvider, saveQueryProvider, analyticsTrackerProvider, syncLauncherProvider, imageLoaderProvider, imagePickerProvider, colorProviderProvider);
  }
}
