/*
 * Supplies DurationYAxisFormatter instances as a Dagger Factory. get() constructs a new formatter
 * and runs the members injector on it before returning, so its durationFormatter field is set
 * before a caller sees it. Construction goes only through create.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationYAxisFormatter_Factory implements Factory<DurationYAxisFormatter> {
  private final MembersInjector<DurationYAxisFormatter> durationYAxisFormatterMembersInjector;
  
  private DurationYAxisFormatter_Factory(MembersInjector<DurationYAxisFormatter> durationYAxisFormatterMembersInjector) {  
    // With assertions disabled, a null injector is kept here and only fails when get() runs.
    assert durationYAxisFormatterMembersInjector != null;
    this.durationYAxisFormatterMembersInjector = durationYAxisFormatterMembersInjector;
  }

  @Override
  public DurationYAxisFormatter get() {
    DurationYAxisFormatter instance = new DurationYAxisFormatter();
    durationYAxisFormatterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DurationYAxisFormatter> create(MembersInjector<DurationYAxisFormatter> durationYAxisFormatterMembersInjector) {
    return new DurationYAxisFormatter_Factory(durationYAxisFormatterMembersInjector);
  }
}
