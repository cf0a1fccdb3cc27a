/*
 * Fills DialogFactory's four dependency fields from Dagger providers. create stores the providers.
 * Each injectMembers call asks every provider for one value and writes it straight into the
 * target's fields, so whether values are shared between targets depends on the providers' own
 * scoping.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class DialogFactoryMembersInjector implements MembersInjector<DialogFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ColorProvider> domainServiceProvider;

  private final Provider<ResourceProvider> presentationServiceProvider;

  private final Provider<velrato.android.common.ui.dialog.DialogFactory> uiHelperProvider;

  private DialogFactoryMembersInjector(
      Provider<Context> contextProvider,
      Provider<ColorProvider> domainServiceProvider,
      Provider<ResourceProvider> presentationServiceProvider,
      Provider<velrato.android.common.ui.dialog.DialogFactory> uiHelperProvider) {
    // These asserts run only with assertions enabled; without them a null provider shows up as a
    // NullPointerException on the first injectMembers call.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert domainServiceProvider != null;
    this.domainServiceProvider = domainServiceProvider;
    assert presentationServiceProvider != null;
    this.presentationServiceProvider = presentationServiceProvider;
    assert uiHelperProvider != null;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public void injectMembers(DialogFactory instance) {
    // Rejects null explicitly so the failure names its cause instead of surfacing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so the package-private domainService can only be set because
    // this class shares DialogFactory's package.
    instance.context = contextProvider.get();
    instance.domainService = domainServiceProvider.get();
    instance.presentationService = presentationServiceProvider.get();
    instance.uiHelper = uiHelperProvider.get();
  }

  public static MembersInjector<DialogFactory> create(
      Provider<Context> contextProvider,
      Provider<ColorProvider> domainServiceProvider,
      Provider<ResourceProvider> presentationServiceProvider,
      Provider<velrato.android.common.ui.dialog.DialogFactory> uiHelperProvider) {
    return new DialogFactoryMembersInjector(
        contextProvider, domainServiceProvider, presentationServiceProvider, uiHelperProvider);
  }
}
