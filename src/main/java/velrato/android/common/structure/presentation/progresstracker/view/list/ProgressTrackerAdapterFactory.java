/*
 * Builds a ProgressTrackerAdapter by calling its no-argument constructor and then running the
 * members injector on it, so every adapter it returns already has its formatter fields filled in.
 * create is the only way to get an instance.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerAdapterFactory implements Factory<ProgressTrackerAdapter> {
  private final MembersInjector<ProgressTrackerAdapter> membersInjector;

  @Override
public ProgressTrackerAdapter get() {
    ProgressTrackerAdapter instance = new ProgressTrackerAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProgressTrackerAdapterFactory(MembersInjector<ProgressTrackerAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProgressTrackerAdapter> create(
      MembersInjector<ProgressTrackerAdapter> membersInjector) {
    return new ProgressTrackerAdapterFactory(membersInjector);
  }
}
