/*
 * Fills ClubDetailMyClub's injected fields from providers, after first running the injector for
 * its DFFragment parent. create builds it from one parent injector and five providers, and
 * injectMembers calls get on each provider on every run, so a recreated fragment is filled again.
 * The fragment's onCreateView uses clubSettings and colorProvider and bindClub uses imageLoader
 * and tracker, so injection must finish before the view is created.
 */
package velrato.android.virtuagym.club.ui.myClub;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class ClubDetailMyClubMembersInjector implements MembersInjector<ClubDetailMyClub> {
  private final MembersInjector<DFFragment> supertypeInjector;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<ClubFeatures> clubSettingsProvider;
  private final Provider<UserProfile2> sessionManagerProvider;
  private final Provider<ColorProvider> colorProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Private so instances come only through create; the asserts reject null arguments only when
   * assertions are enabled, otherwise a null provider fails later at injection.
   */
  private ClubDetailMyClubMembersInjector(MembersInjector<DFFragment> supertypeInjector, Provider<AnalyticsTracker> trackerProvider, Provider<ClubFeatures> clubSettingsProvider, Provider<UserProfile2> sessionManagerProvider, Provider<ColorProvider> colorProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert clubSettingsProvider != null;
    this.clubSettingsProvider = clubSettingsProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public final void injectMembers(ClubDetailMyClub instance) {
    // A null target is rejected with a message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields first, so the DFFragment part is injected before this fragment's own fields.
    supertypeInjector.injectMembers(instance);
    // Here each provider fills the field of the same type: tracker, clubSettings, sessionManager,
    // colorProvider and imageLoader.
    instance.tracker = trackerProvider.get();
    instance.clubSettings = clubSettingsProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.colorProvider = colorProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Argument order must match the constructor's, since the values are passed straight through.
   */
  public static MembersInjector<ClubDetailMyClub> create(MembersInjector<DFFragment> supertypeInjector, Provider<AnalyticsTracker> trackerProvider, Provider<ClubFeatures> clubSettingsProvider, Provider<UserProfile2> sessionManagerProvider, Provider<ColorProvider> colorProvider, Provider<ImageLoader> imageLoaderProvider) {  
      return new ClubDetailMyClubMembersInjector(supertypeInjector, trackerProvider, clubSettingsProvider, sessionManagerProvider, colorProvider, imageLoaderProvider);
  }
}
