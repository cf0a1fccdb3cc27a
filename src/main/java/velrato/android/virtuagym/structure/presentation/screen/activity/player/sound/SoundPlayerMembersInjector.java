/*
 * Fills a SoundPlayer's settings, asset manager and resource provider from three providers.
 * SoundPlayerFactory.get runs an injector of this type on each new player. The constructor is
 * private, so instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.sound;

import android.content.res.AssetManager;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

import javax.inject.Provider;

public final class SoundPlayerMembersInjector implements MembersInjector<SoundPlayer> {
  private final Provider<SoundSettings> settingsProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<ResourceProvider> resourcesProvider;

  private SoundPlayerMembersInjector(Provider<SoundSettings> settingsProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceProvider> resourcesProvider) {  
    // These asserts are checked only when Java assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert assetManagerProvider != null;
    this.assetManagerProvider = assetManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(SoundPlayer instance) {
    // A null target fails here with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field is read during injection, so the order of these lines does not matter, but all
    // three must be set before any play method runs.
    instance.settings = settingsProvider.get();
    instance.assetManager = assetManagerProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<SoundPlayer> create(Provider<SoundSettings> settingsProvider, Provider<AssetManager> assetManagerProvider, Provider<ResourceProvider> resourcesProvider) {  
      return new SoundPlayerMembersInjector(settingsProvider, assetManagerProvider, resourcesProvider);
  }
}
