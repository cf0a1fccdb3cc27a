package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.widget.RelativeLayout;

import velrato.android.common.structure.domain.brand.Brand;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;

/**
 * Fills eleven fields of NavigationMenuView, asking each provider once per call.
 */
public final class NavigationMenuViewMembersInjector implements b.a_2<NavigationMenuView> {
  private final b.a_2<RelativeLayout> membersInjector;
  private final c.a.a_2<NavigationMenuAdapter> menuAdapterProvider;
  private final c.a.a_2<MenuLoader> menuLoaderProvider;
  private final c.a.a_2<ClubReader> clubReaderProvider;
  private final c.a.a_2<Brand> brandProvider;
  private final c.a.a_2<NavigationMenuHolder> navigationPresenterProvider;
  private final c.a.a_2<ClubSwitchAdapter> clubSwitchAdapterProvider;
  private final c.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
  private final c.a.a_2<SyncBus> syncBusProvider;
  private final c.a.a_2<ClubLoader> clubLoaderProvider;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;

  @Override
  public final void a(NavigationMenuView instance) {
    // Null is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RelativeLayout members are injected before the view's own fields.
    membersInjector.a(instance);
    // Each field takes the provider of its declared type, not of its name. presenter holds a
    // MenuLoader, clubRepository a ClubReader, userManager a Brand, eventBus an AnalyticsTracker,
    // syncManager a SyncBus and subclubRepository a ClubLoader. Go by the type when changing one.
    instance.menuAdapter = menuAdapterProvider.a();
    instance.presenter = menuLoaderProvider.a();
    instance.clubRepository = clubReaderProvider.a();
    instance.userManager = brandProvider.a();
    instance.navigationPresenter = navigationPresenterProvider.a();
    instance.clubListAdapter = clubSwitchAdapterProvider.a();
    instance.eventBus = analyticsTrackerProvider.a();
    instance.syncManager = syncBusProvider.a();
    instance.subclubRepository = clubLoaderProvider.a();
    instance.imageLoader = imageLoaderProvider.a();
  }

  /**
   * Every provider is required. Nulls are caught here only with assertions enabled; otherwise the
   * first call to a() fails.
   */
  private NavigationMenuViewMembersInjector(b.a_2<RelativeLayout> membersInjector, c.a.a_2<NavigationMenuAdapter> menuAdapterProvider, c.a.a_2<MenuLoader> menuLoaderProvider, c.a.a_2<ClubReader> clubReaderProvider, c.a.a_2<Brand> brandProvider, c.a.a_2<NavigationMenuHolder> navigationPresenterProvider, c.a.a_2<ClubSwitchAdapter> clubSwitchAdapterProvider, c.a.a_2<AnalyticsTracker> analyticsTrackerProvider, c.a.a_2<SyncBus> syncBusProvider, c.a.a_2<ClubLoader> clubLoaderProvider, c.a.a_2<ImageLoader> imageLoaderProvider) {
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
   * The constructor is private, so this is the only way to build one.
   */
  public static b.a_2<NavigationMenuView> create(b.a_2<RelativeLayout> membersInjector, c.a.a_2<NavigationMenuAdapter> menuAdapterProvider, c.a.a_2<MenuLoader> menuLoaderProvider, c.a.a_2<ClubReader> clubReaderProvider, c.a.a_2<Brand> brandProvider, c.a.a_2<NavigationMenuHolder> navigationPresenterProvider, c.a.a_2<ClubSwitchAdapter> clubSwitchAdapterProvider, c.a.a_2<AnalyticsTracker> analyticsTrackerProvider, c.a.a_2<SyncBus> syncBusProvider, c.a.a_2<ClubLoader> clubLoaderProvider, c.a.a_2<ImageLoader> imageLoaderProvider) {
    return new NavigationMenuViewMembersInjector(membersInjector, menuAdapterProvider, menuLoaderProvider, clubReaderProvider, brandProvider, navigationPresenterProvider, clubSwitchAdapterProvider, analyticsTrackerProvider, syncBusProvider, clubLoaderProvider, imageLoaderProvider);
  }
}
