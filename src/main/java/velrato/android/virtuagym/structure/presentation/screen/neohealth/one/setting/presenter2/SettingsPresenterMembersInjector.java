package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

import android.content.Context;

import com.squareup.a.b_2;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view.SyncProgressDialog;

public final class SettingsPresenterMembersInjector implements b.a_2<SettingsPresenter> {
  private final c.a.a_2<SettingPresenter> controllerProvider;

  private final c.a.a_2<Context> contextProvider;

  private final c.a.a_2<ColorProvider> profileProvider;

  private final c.a.a_2<Brand> preferencesProvider;

  private final c.a.a_2<b_2> busProvider;

  private final c.a.a_2<SyncProgressDialog> syncDialogProvider;

  private final c.a.a_2<DateFormatter> progressFormatterProvider;

  /**
   * A null instance is rejected before any provider is asked for a value.
   */
  @Override
  public void a(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in declaration order. fragment is not among
    // these fields and stays unset here.
    instance.controller = controllerProvider.a();
    instance.context = contextProvider.a();
    instance.profile = profileProvider.a();
    instance.preferences = preferencesProvider.a();
    instance.bus = busProvider.a();
    instance.syncDialog = syncDialogProvider.a();
    instance.progressFormatter = progressFormatterProvider.a();
  }

  private SettingsPresenterMembersInjector(
      c.a.a_2<SettingPresenter> controllerProvider,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<ColorProvider> profileProvider,
      c.a.a_2<Brand> preferencesProvider,
      c.a.a_2<b_2> busProvider,
      c.a.a_2<SyncProgressDialog> syncDialogProvider,
      c.a.a_2<DateFormatter> progressFormatterProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException during injection.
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
   * The constructor is private, so this is the only way to build an injector.
   */
  public static b.a_2<SettingsPresenter> create(
      c.a.a_2<SettingPresenter> controllerProvider,
      c.a.a_2<Context> contextProvider,
      c.a.a_2<ColorProvider> profileProvider,
      c.a.a_2<Brand> preferencesProvider,
      c.a.a_2<b_2> busProvider,
      c.a.a_2<SyncProgressDialog> syncDialogProvider,
      c.a.a_2<DateFormatter> progressFormatterProvider) {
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
