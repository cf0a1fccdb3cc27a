/*
 * Injects a GroupFragment: the UpdateStreamFragment injector fills inherited fields first, then
 * three fields are assigned from providers. Provider names differ from their targets (dataSource
 * feeds analyticsTracker, presenter feeds imageLoader), so match them by type. A null target
 * throws NullPointerException.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class GroupFragmentInjector implements MembersInjector<GroupFragment> {
  private final MembersInjector<UpdateStreamFragment> baseInjector;

  private final Provider<SyncBus> syncManager;

  private final Provider<AnalyticsTracker> dataSource;

  private final Provider<ImageLoader> presenter;

  @Override
  public final void injectMembers(GroupFragment instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first so superclass fields are ready before these assignments.
    baseInjector.injectMembers(instance);
      instance.syncManager = syncManager.get();
      instance.analyticsTracker = dataSource.get();
      instance.imageLoader = presenter.get();
  }


  /**
   * The asserts check providers only when assertions are enabled.
   */
  private GroupFragmentInjector(MembersInjector<UpdateStreamFragment> baseInjector, Provider<SyncBus> syncManager, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> presenter) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncManager != null;
    this.syncManager = syncManager;
    assert dataSource != null;
    this.dataSource = dataSource;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<GroupFragment> create(MembersInjector<UpdateStreamFragment> baseInjector, Provider<SyncBus> syncManager, Provider<AnalyticsTracker> dataSource, Provider<ImageLoader> presenter) {
    return new GroupFragmentInjector(baseInjector, syncManager, dataSource, presenter);
  }

}
