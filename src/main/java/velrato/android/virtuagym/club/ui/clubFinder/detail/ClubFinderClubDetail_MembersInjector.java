/*
 * Fills a ClubFinderClubDetail's injected fields from providers handed over once, through create.
 * The injector keeps the providers rather than their values. injectMembers asks every provider
 * again for each detail it fills, so what a detail receives depends on how each provider scopes
 * its own objects.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

/**
 * Dagger injector for the club finder's club detail: base class members first, then the sync
 * bus and launcher, the image loader, the tracker and the club loader.
 */
public final class ClubFinderClubDetail_MembersInjector implements MembersInjector<ClubFinderClubDetail> {
  /**
   * The supertype injector fills fields declared on the fragment's superclasses. Each of the five
   * providers feeds the detail field whose name is its own name without the Provider suffix.
   */
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<SyncBus> syncJobsProvider;
  private final Provider<SyncLauncher> syncSchedulerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AnalyticsTracker> eventTrackerProvider;
  private final Provider<ClubLoader> clubRepositoryProvider;

  /**
   * Private, so instances come only from create; each provider is stored exactly as given.
   */
  private ClubFinderClubDetail_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<SyncBus> syncJobsProvider, Provider<SyncLauncher> syncSchedulerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<ClubLoader> clubRepositoryProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert syncJobsProvider != null;
    this.syncJobsProvider = syncJobsProvider;
    assert syncSchedulerProvider != null;
    this.syncSchedulerProvider = syncSchedulerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public void injectMembers(ClubFinderClubDetail instance) {
    // A null detail fails at once, before any provider is asked, so a detail is never left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields go first, so the detail's own assignments below always run after them.
    supertypeInjector.injectMembers(instance);
    // get runs on every injection, so a provider that builds new objects gives each detail its own
    // instance.
    instance.syncJobs = syncJobsProvider.get();
    instance.syncScheduler = syncSchedulerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
  }

  /**
   * Passes its arguments straight to the private constructor in the same order; this is the only
   * way to obtain the injector.
   */
  public static MembersInjector<ClubFinderClubDetail> create(MembersInjector<Fragment> supertypeInjector, Provider<SyncBus> syncJobsProvider, Provider<SyncLauncher> syncSchedulerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<ClubLoader> clubRepositoryProvider) {
    return new ClubFinderClubDetail_MembersInjector(supertypeInjector, syncJobsProvider, syncSchedulerProvider, imageLoaderProvider, eventTrackerProvider, clubRepositoryProvider);
  }
}
