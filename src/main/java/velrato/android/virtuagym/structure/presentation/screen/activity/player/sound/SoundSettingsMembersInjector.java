/*
 * Sets a SoundSettings' resource provider from its provider. SoundSettingsFactory.get hands each
 * new instance to an injector of this type, and create is the only way to build one.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class SoundSettingsMembersInjector implements MembersInjector<SoundSettings> {
  private final Provider<ResourceProvider> resourcesProvider;

  private SoundSettingsMembersInjector(Provider<ResourceProvider> resourcesProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(SoundSettings instance) {
    // A null target fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<SoundSettings> create(Provider<ResourceProvider> resourcesProvider) {  
      return new SoundSettingsMembersInjector(resourcesProvider);
  }
}
