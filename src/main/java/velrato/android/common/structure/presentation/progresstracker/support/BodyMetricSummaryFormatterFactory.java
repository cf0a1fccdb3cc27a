/*
 * Builds a fresh formatter on every get call and has the members injector fill its fields before
 * returning it, so nothing is cached. create is the only entry point because the constructor is
 * private.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricSummaryFormatterFactory implements Factory<BodyMetricSummaryFormatter> {
  private final MembersInjector<BodyMetricSummaryFormatter> membersInjector;

  @Override
  public BodyMetricSummaryFormatter get() {
    BodyMetricSummaryFormatter instance = new BodyMetricSummaryFormatter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricSummaryFormatterFactory(MembersInjector<BodyMetricSummaryFormatter> membersInjector) {
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricSummaryFormatter> create(MembersInjector<BodyMetricSummaryFormatter> membersInjector) {
    return new BodyMetricSummaryFormatterFactory(membersInjector);
  }
}
