/*
 * Fills a ProPresenter's dependency fields from six Dagger providers. Each injectMembers call asks
 * every provider once, so whether instances are shared depends on how each provider is scoped. The
 * static create method is the only way to build one, since the constructor is private and stores
 * the providers unchanged.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.payment.iab.IabHelper;
import velrato.android.common.structure.domain.stub.EmptyModel;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.pro.a.ProNavigator;

public final class ProPresenterMembersInjector implements MembersInjector<ProPresenter> {
  private final Provider<ProNavigator> navigatorProvider;
  private final Provider<IabHelper> billingHelperProvider;
  private final Provider<EmptyModel> userStoreProvider;
  private final Provider<SyncLauncher> syncManagerProvider;
  /**
   * Feeds the presenter's resourceProvider field, which InventoryListener uses to format the
   * monthly and yearly price strings.
   */
  private final Provider<ResourceProvider> stringResourcesProvider;
  private final Provider<ActivityNavigator> activityHolderProvider;

  public void injectMembers(ProPresenter instance) {
    // A null target fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No field depends on another during injection. The view and ready fields are left untouched
    // here because the activity binds the view itself and the inventory callback sets ready.
    instance.navigator = navigatorProvider.get();
    instance.billingHelper = billingHelperProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.syncManager = syncManagerProvider.get();
    instance.resourceProvider = stringResourcesProvider.get();
    instance.activityHolder = activityHolderProvider.get();
  }

  private ProPresenterMembersInjector(Provider<ProNavigator> navigatorProvider, Provider<IabHelper> billingHelperProvider, Provider<EmptyModel> userStoreProvider, Provider<SyncLauncher> syncManagerProvider, Provider<ResourceProvider> stringResourcesProvider, Provider<ActivityNavigator> activityHolderProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is and fails on the first injectMembers call.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert billingHelperProvider != null;
    this.billingHelperProvider = billingHelperProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert stringResourcesProvider != null;
    this.stringResourcesProvider = stringResourcesProvider;
    assert activityHolderProvider != null;
    this.activityHolderProvider = activityHolderProvider;
  }

  public static MembersInjector<ProPresenter> create(Provider<ProNavigator> navigatorProvider, Provider<IabHelper> billingHelperProvider, Provider<EmptyModel> userStoreProvider, Provider<SyncLauncher> syncManagerProvider, Provider<ResourceProvider> stringResourcesProvider, Provider<ActivityNavigator> activityHolderProvider) {
    return new ProPresenterMembersInjector(navigatorProvider, billingHelperProvider, userStoreProvider, syncManagerProvider, stringResourcesProvider, activityHolderProvider);
  }
}
