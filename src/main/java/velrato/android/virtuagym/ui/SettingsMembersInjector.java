/*
 * Fills the dependency fields of a Settings fragment from eleven providers. create builds the
 * injector from the base DFFragment injector plus one provider per field, and the private
 * constructor stores each one. Each injectMembers call first lets the base injector fill the
 * inherited fields. It then asks every provider for a value and writes it to one field of the
 * given instance. Each field is paired with a provider by position, so the argument order of
 * create must match the order in which the providers are assigned.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackSender;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundSettings;

public final class SettingsMembersInjector implements MembersInjector<Settings> {
  /**
   * Injector for the DFFragment superclass fields; it runs before any Settings field is set.
   */
  private final MembersInjector<DFFragment> baseInjector;
  private final Provider<SyncBus> syncBusProvider;
  private final Provider<AuthProvider> authProvider;
  private final Provider<FragmentReplacer> fragmentReplacerProvider;
  private final Provider<Brand> brandProvider;
  private final Provider<ColorProvider> colorProvider;
  private final Provider<SyncLauncher> syncLauncherProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<SoundSettings> soundSettingsProvider;
  private final Provider<UserProfile2> userProfileProvider;
  private final Provider<FeedbackSender> feedbackSenderProvider;
  private final Provider<ClubReader> clubReaderProvider;

  private SettingsMembersInjector(MembersInjector<DFFragment> baseInjector,
                                  Provider<SyncBus> syncBusProvider,
                                  Provider<AuthProvider> authProvider,
                                  Provider<FragmentReplacer> fragmentReplacerProvider,
                                  Provider<Brand> brandProvider,
                                  Provider<ColorProvider> colorProvider,
                                  Provider<SyncLauncher> syncLauncherProvider,
                                  Provider<AnalyticsTracker> analyticsTrackerProvider,
                                  Provider<SoundSettings> soundSettingsProvider,
                                  Provider<UserProfile2> userProfileProvider,
                                  Provider<FeedbackSender> feedbackSenderProvider,
                                  Provider<ClubReader> clubReaderProvider) {
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null argument
    // is stored anyway and surfaces later as a NullPointerException when injectMembers calls get
    // on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncBusProvider != null;
    this.syncBusProvider = syncBusProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert fragmentReplacerProvider != null;
    this.fragmentReplacerProvider = fragmentReplacerProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert colorProvider != null;
    this.colorProvider = colorProvider;
    assert syncLauncherProvider != null;
    this.syncLauncherProvider = syncLauncherProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert soundSettingsProvider != null;
    this.soundSettingsProvider = soundSettingsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert feedbackSenderProvider != null;
    this.feedbackSenderProvider = feedbackSenderProvider;
    assert clubReaderProvider != null;
    this.clubReaderProvider = clubReaderProvider;
  }

  @Override
  public final void injectMembers(Settings instance) {
    // A null target is rejected up front with a message, rather than failing partway through after
    // the base injector has already run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so every base-class member is already set by the time
    // the Settings fields are assigned.
    baseInjector.injectMembers(instance);
    // get is called on every injection, so whether two fragments share one object or each gets a
    // new one is decided by how each provider is bound, not here.
    instance.syncManager = syncBusProvider.get();
    instance.userStorage = authProvider.get();
    // Each field is typed by the provider it is paired with, whatever its name; workoutRepository,
    // for instance, receives the FragmentReplacer value.
    instance.workoutRepository = fragmentReplacerProvider.get();
    instance.brandColors = brandProvider.get();
    instance.accentColors = colorProvider.get();
    instance.syncController = syncLauncherProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.audioSettings = soundSettingsProvider.get();
    instance.userSettings = userProfileProvider.get();
    instance.feedbackDialogModel = feedbackSenderProvider.get();
    instance.clubRepository = clubReaderProvider.get();
  }

  /**
   * This is the only way to build the injector, since the constructor is private; the arguments
   * are passed straight through in the same order.
   */
  public static MembersInjector<Settings> create(
      MembersInjector<DFFragment> baseInjector,
      Provider<SyncBus> syncBusProvider,
      Provider<AuthProvider> authProvider,
      Provider<FragmentReplacer> fragmentReplacerProvider,
      Provider<Brand> brandProvider,
      Provider<ColorProvider> colorProvider,
      Provider<SyncLauncher> syncLauncherProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SoundSettings> soundSettingsProvider,
      Provider<UserProfile2> userProfileProvider,
      Provider<FeedbackSender> feedbackSenderProvider,
      Provider<ClubReader> clubReaderProvider) {
    return new SettingsMembersInjector(baseInjector, syncBusProvider, authProvider,
        fragmentReplacerProvider, brandProvider, colorProvider, syncLauncherProvider,
        analyticsTrackerProvider, soundSettingsProvider, userProfileProvider,
        feedbackSenderProvider, clubReaderProvider);
  }
}
