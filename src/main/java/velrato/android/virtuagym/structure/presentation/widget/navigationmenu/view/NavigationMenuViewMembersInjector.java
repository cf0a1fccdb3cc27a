/*
 * Fills the injected fields of a NavigationMenuView: two adapters, loaders for menu items and
 * clubs, a club reader, the brand, the menu holder, the analytics tracker, the sync bus and the
 * image loader. injectMembers first rejects a null view and then runs the RelativeLayout supertype
 * injector. After that it assigns each field from its own provider in a fixed order.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.widget.RelativeLayout;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;

public final class NavigationMenuViewMembersInjector implements dagger.MembersInjector<NavigationMenuView> {
  /**
   * This is the injector for the RelativeLayout supertype, and it runs before any
   * NavigationMenuView field is set.
   */
  private final dagger.MembersInjector<RelativeLayout> membersInjector;
  /**
   * Each provider below supplies exactly one field of the view. get() is called once per
   * injectMembers call, so whether the view gets a fresh or shared instance depends on how the
   * provider is bound.
   */
  private final javax.inject.Provider<NavigationMenuAdapter> menuAdapterProvider;
  private final javax.inject.Provider<MenuLoader> menuLoaderProvider;
  private final javax.inject.Provider<ClubReader> clubReaderProvider;
  private final javax.inject.Provider<Brand> brandProvider;
  private final javax.inject.Provider<NavigationMenuHolder> navigationPresenterProvider;
  /**
   * The view holds two adapters, the menu adapter above and this club switch adapter, in separate
   * fields.
   */
  private final javax.inject.Provider<ClubSwitchAdapter> clubSwitchAdapterProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<SyncBus> syncBusProvider;
  private final javax.inject.Provider<ClubLoader> clubLoaderProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(NavigationMenuView instance) {
    // A null view is rejected before any provider is called, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so the view's inherited members are ready before its own
    // fields are set.
    membersInjector.injectMembers(instance);
    instance.menuAdapter = menuAdapterProvider.get();
    // The field names differ from the types here: presenter takes the MenuLoader, and the
    // NavigationMenuHolder goes to navigationPresenter.
    instance.presenter = menuLoaderProvider.get();
    instance.clubRepository = clubReaderProvider.get();
    // userManager takes the Brand instance.
    instance.userManager = brandProvider.get();
    instance.navigationPresenter = navigationPresenterProvider.get();
    instance.clubListAdapter = clubSwitchAdapterProvider.get();
    // eventBus takes the AnalyticsTracker, and the SyncBus goes to syncManager on the next line.
    instance.eventBus = analyticsTrackerProvider.get();
    instance.syncManager = syncBusProvider.get();
    // subclubRepository takes the ClubLoader, which is a separate object from the ClubReader held
    // in clubRepository.
    instance.subclubRepository = clubLoaderProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Every provider is required. Nulls are caught here only with assertions enabled; otherwise the
   * first call to injectMembers() fails.
   */
  private NavigationMenuViewMembersInjector(dagger.MembersInjector<RelativeLayout> membersInjector, javax.inject.Provider<NavigationMenuAdapter> menuAdapterProvider, javax.inject.Provider<MenuLoader> menuLoaderProvider, javax.inject.Provider<ClubReader> clubReaderProvider, javax.inject.Provider<Brand> brandProvider, javax.inject.Provider<NavigationMenuHolder> navigationPresenterProvider, javax.inject.Provider<ClubSwitchAdapter> clubSwitchAdapterProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<SyncBus> syncBusProvider, javax.inject.Provider<ClubLoader> clubLoaderProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert menuAdapterProvider != null;
    this.menuAdapterProvider = menuAdapterProvider;
    assert menuLoaderProvider != null;
    this.menuLoaderProvider = menuLoaderProvider;
    assert clubReaderProvider != null;
    this.clubReaderProvider = clubReaderProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert navigationPresenterProvider != null;
    this.navigationPresenterProvider = navigationPresenterProvider;
    assert clubSwitchAdapterProvider != null;
    this.clubSwitchAdapterProvider = clubSwitchAdapterProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert syncBusProvider != null;
    this.syncBusProvider = syncBusProvider;
    assert clubLoaderProvider != null;
    this.clubLoaderProvider = clubLoaderProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * This is the only way to build the injector. It takes the supertype injector first and then the
   * ten providers in field order, and the argument order must match the constructor's.
   */
  public static dagger.MembersInjector<NavigationMenuView> create(dagger.MembersInjector<RelativeLayout> membersInjector, javax.inject.Provider<NavigationMenuAdapter> menuAdapterProvider, javax.inject.Provider<MenuLoader> menuLoaderProvider, javax.inject.Provider<ClubReader> clubReaderProvider, javax.inject.Provider<Brand> brandProvider, javax.inject.Provider<NavigationMenuHolder> navigationPresenterProvider, javax.inject.Provider<ClubSwitchAdapter> clubSwitchAdapterProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<SyncBus> syncBusProvider, javax.inject.Provider<ClubLoader> clubLoaderProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new NavigationMenuViewMembersInjector(membersInjector, menuAdapterProvider, menuLoaderProvider, clubReaderProvider, brandProvider, navigationPresenterProvider, clubSwitchAdapterProvider, analyticsTrackerProvider, syncBusProvider, clubLoaderProvider, imageLoaderProvider);
  }
}
