/*
 * Supplies DurationFormatterHolder instances as a Dagger Factory. Each get() builds a new holder
 * with the no-argument constructor and runs the stored members injector on it, so callers receive
 * an object whose field is already set. The constructor is private, so instances come only from
 * the static create method.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationFormatterHolder_Factory implements Factory<DurationFormatterHolder> {
  private final MembersInjector<DurationFormatterHolder> durationFormatterHolderMembersInjector;
  
  private DurationFormatterHolder_Factory(MembersInjector<DurationFormatterHolder> durationFormatterHolderMembersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // fails later, in get().
    assert durationFormatterHolderMembersInjector != null;
    this.durationFormatterHolderMembersInjector = durationFormatterHolderMembersInjector;
  }

  @Override
  public DurationFormatterHolder get() {
    DurationFormatterHolder instance = new DurationFormatterHolder();
    durationFormatterHolderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DurationFormatterHolder> create(MembersInjector<DurationFormatterHolder> durationFormatterHolderMembersInjector) {
    return new DurationFormatterHolder_Factory(durationFormatterHolderMembersInjector);
  }
}
