/*
 * Supplies a SettingPresenter's device settings, connection, Bluetooth controller and user profile
 * from four providers, with one get call each per injection. Instances are built through create,
 * and injectMembers must run before the presenter's startPolling uses those fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<NeoHealthOneDevice> deviceSettingsProvider;
  private final Provider<NeoHealthOneConnector> connectionProvider;
  private final Provider<BluetoothController> bluetoothProvider;
  private final Provider<UserProfile2> userProfileProvider;

  @Override
  public final void injectMembers(SettingPresenter target) {
    // A null target throws before any provider is asked for a value.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether presenters share these objects depends on how
    // each provider is bound.
    target.deviceSettings = deviceSettingsProvider.get();
    target.connection = connectionProvider.get();
    // bluetooth must be set here because startPolling calls it first.
    target.bluetooth = bluetoothProvider.get();
    target.userProfile = userProfileProvider.get();
  }

  private SettingPresenter_MembersInjector(
      Provider<NeoHealthOneDevice> deviceSettingsProvider,
      Provider<NeoHealthOneConnector> connectionProvider,
      Provider<BluetoothController> bluetoothProvider,
      Provider<UserProfile2> userProfileProvider) {  
    // Asserts check only when Java assertions are enabled, so a null provider otherwise fails at
    // the first injection.
    assert deviceSettingsProvider != null;
    this.deviceSettingsProvider = deviceSettingsProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert bluetoothProvider != null;
    this.bluetoothProvider = bluetoothProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<NeoHealthOneDevice> deviceSettingsProvider,
      Provider<NeoHealthOneConnector> connectionProvider,
      Provider<BluetoothController> bluetoothProvider,
      Provider<UserProfile2> userProfileProvider) {  
      // Arguments pass straight through in the same order as the constructor.
      return new SettingPresenter_MembersInjector(deviceSettingsProvider, connectionProvider, bluetoothProvider, userProfileProvider);
  }
}
