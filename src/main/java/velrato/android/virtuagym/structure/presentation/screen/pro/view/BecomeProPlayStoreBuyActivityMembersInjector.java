/*
 * Fills BecomeProPlayStoreBuyActivity's injected fields. It first sets the ToolbarActivity fields
 * through the parent injector, then sets the presenter, image loader, dialog factory and billing
 * helper from their providers. The static create method is the only entry point, and the
 * constructor keeps its five arguments as given.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.pro.presenter.ProPresenter;

public final class BecomeProPlayStoreBuyActivityMembersInjector implements MembersInjector<BecomeProPlayStoreBuyActivity> {
  /**
   * Handles the fields declared on ToolbarActivity, which this injector does not set itself.
   */
  private final MembersInjector<ToolbarActivity> superMembersInjector;
  private final Provider<ProPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  /**
   * Separate from the presenter's helper provider; whether both give the same helper depends on
   * how the provider is scoped.
   */
  private final Provider<IabHelper> billingHelperProvider;

  public void injectMembers(BecomeProPlayStoreBuyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set first so the base class is fully injected before the subclass fields.
    superMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.billingHelper = billingHelperProvider.get();
  }

  private BecomeProPlayStoreBuyActivityMembersInjector(MembersInjector<ToolbarActivity> superMembersInjector, Provider<ProPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<IabHelper> billingHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is kept and
    // fails on the first injection.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert billingHelperProvider != null;
    this.billingHelperProvider = billingHelperProvider;
  }

  public static MembersInjector<BecomeProPlayStoreBuyActivity> create(MembersInjector<ToolbarActivity> superMembersInjector, Provider<ProPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<IabHelper> billingHelperProvider) {
    return new BecomeProPlayStoreBuyActivityMembersInjector(superMembersInjector, presenterProvider, imageLoaderProvider, dialogFactoryProvider, billingHelperProvider);
  }
}
