/*
 * Creates a new DurationFormatter on every get call and lets the members injector set its
 * converter and plural-string provider before handing it out. create wraps the injector, and the
 * constructor is private.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationFormatterFactory implements Factory<DurationFormatter> {
  private final MembersInjector<DurationFormatter> membersInjector;

  @Override
  public DurationFormatter get() {
    DurationFormatter instance = new DurationFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DurationFormatterFactory(MembersInjector<DurationFormatter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DurationFormatter> create(MembersInjector<DurationFormatter> membersInjector) {
    return new DurationFormatterFactory(membersInjector);
  }
}
