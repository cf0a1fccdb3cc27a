/*
 * Fills the @Inject fields of a NeoHealthOneDevice. It first runs the injector for the
 * NeoHealthDevice superclass, then sets club, packageManager, configuration and formatter from
 * their providers. Each call to injectMembers calls get on every provider again, so the instances
 * received depend on how those providers are bound. The factory calls this right after
 * construction, and the device's methods that use the fields depend on it having run.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model;

import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;

public final class NeoHealthOneMembersInjector implements MembersInjector<NeoHealthOneDevice> {
  private final MembersInjector<NeoHealthDevice> neoHealthProvider;
  private final Provider<ClubFeatures> clubProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<UserProfile2> configurationProvider;
  private final Provider<ResourceProvider> formatterProvider;

  @Override
  public void injectMembers(NeoHealthOneDevice instance) {
    // Rejects null with an explicit NullPointerException. Otherwise the superclass injector would
    // receive null first.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's own fields, following the class hierarchy from
    // the top down.
    this.neoHealthProvider.injectMembers(instance);
    instance.club = clubProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.configuration = configurationProvider.get();
    instance.formatter = formatterProvider.get();
  }

  private NeoHealthOneMembersInjector(MembersInjector<NeoHealthDevice> neoHealthProvider, Provider<ClubFeatures> clubProvider, Provider<PackageManager> packageManagerProvider, Provider<UserProfile2> configurationProvider, Provider<ResourceProvider> formatterProvider) {
    // The asserts check providers only when assertions are enabled; otherwise a null slips through
    // until injectMembers uses it.
    assert neoHealthProvider != null;
    this.neoHealthProvider = neoHealthProvider;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert packageManagerProvider != null;
    this.packageManagerProvider = packageManagerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Static entry point; the constructor is private, so this is the only way to get an instance.
   */
  public static MembersInjector<NeoHealthOneDevice> create(MembersInjector<NeoHealthDevice> neoHealthProvider, Provider<ClubFeatures> clubProvider, Provider<PackageManager> packageManagerProvider, Provider<UserProfile2> configurationProvider, Provider<ResourceProvider> formatterProvider) {
    return new NeoHealthOneMembersInjector(neoHealthProvider, clubProvider, packageManagerProvider, configurationProvider, formatterProvider);
  }
}
