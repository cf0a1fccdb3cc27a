/*
 * Fills the injectable fields of ConnectionOverviewFragment, its presenter, list adapter and
 * toastHelper, from their providers. The Fragment supertype injector runs first, then each field
 * is set from its provider's get, one call per field on each injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.ui.IntentHelper;

public final class ConnectionOverviewFragmentMembersInjector
    implements MembersInjector {
  private final MembersInjector<Fragment> supertypeInjector;

  private final Provider<ConnectionOverviewPresenter> presenterProvider;

  private final Provider<ConnectionListAdapter> adapterProvider;

  private final Provider<IntentHelper> utilProvider;

  private ConnectionOverviewFragmentMembersInjector(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ConnectionOverviewPresenter> presenterProvider,
      Provider<ConnectionListAdapter> adapterProvider,
      Provider<IntentHelper> utilProvider) {
    // These asserts check only when assertions are enabled, so the constructor itself doesn't
    // promise non-null providers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert utilProvider != null;
    this.utilProvider = utilProvider;
  }

  @Override
  public void injectMembers(Object object) {
    // The cast throws ClassCastException for any other type; only a null reference reaches the
    // explicit check below.
    ConnectionOverviewFragment instance = (ConnectionOverviewFragment) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    // The IntentHelper provider supplies the field named toastHelper.
    instance.toastHelper = utilProvider.get();
  }

  public static MembersInjector<ConnectionOverviewFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<ConnectionOverviewPresenter> presenterProvider,
      Provider<ConnectionListAdapter> adapterProvider,
      Provider<IntentHelper> utilProvider) {
    return new ConnectionOverviewFragmentMembersInjector(
        supertypeInjector, presenterProvider, adapterProvider, utilProvider);
  }
}
