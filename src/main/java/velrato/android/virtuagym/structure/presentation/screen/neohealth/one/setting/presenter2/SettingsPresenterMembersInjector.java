/*
 * Dagger members injector for SettingsPresenter. injectMembers pulls one value from each of the
 * seven providers and writes it into the presenter's matching field; the fragment field is left
 * untouched. The factory's get() builds a presenter and hands it here, so these fields are set
 * before the caller receives it. Each call asks the providers again, so whether instances are
 * shared between presenters depends on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.content.Context;

import com.squareup.otto.Bus;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SyncProgressDialog;

public final class SettingsPresenterMembersInjector implements dagger.MembersInjector<SettingsPresenter> {
  private final javax.inject.Provider<SettingPresenter> controllerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ColorProvider> profileProvider;

  private final javax.inject.Provider<Brand> preferencesProvider;

  private final javax.inject.Provider<Bus> busProvider;

  private final javax.inject.Provider<SyncProgressDialog> syncDialogProvider;

  private final javax.inject.Provider<DateFormatter> progressFormatterProvider;

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // A null presenter fails fast with an explicit NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // progressFormatter has package access on SettingsPresenter, so this injector has to live in
    // the same package to assign it directly.
    instance.controller = controllerProvider.get();
    instance.context = contextProvider.get();
    instance.profile = profileProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.bus = busProvider.get();
    instance.syncDialog = syncDialogProvider.get();
    instance.progressFormatter = progressFormatterProvider.get();
  }

  private SettingsPresenterMembersInjector(
      javax.inject.Provider<SettingPresenter> controllerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ColorProvider> profileProvider,
      javax.inject.Provider<Brand> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<SyncProgressDialog> syncDialogProvider,
      javax.inject.Provider<DateFormatter> progressFormatterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert syncDialogProvider != null;
    this.syncDialogProvider = syncDialogProvider;
    assert progressFormatterProvider != null;
    this.progressFormatterProvider = progressFormatterProvider;
  }

  /**
   * The static entry point; because the constructor is private, instances are built only through
   * this method.
   */
  public static dagger.MembersInjector<SettingsPresenter> create(
      javax.inject.Provider<SettingPresenter> controllerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ColorProvider> profileProvider,
      javax.inject.Provider<Brand> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<SyncProgressDialog> syncDialogProvider,
      javax.inject.Provider<DateFormatter> progressFormatterProvider) {
    return new SettingsPresenterMembersInjector(
        controllerProvider,
        contextProvider,
        profileProvider,
        preferencesProvider,
        busProvider,
        syncDialogProvider,
        progressFormatterProvider);
  }
}
