/*
 * Fills the formatter's two package-private fields, the duration formatter and the unit converter,
 * by calling get on the matching provider each time injectMembers runs. It must run before
 * formatValue, which calls the converter field and would throw a NullPointerException if the field
 * were unset. The providers are fixed at construction through create.
 */
package velrato.android.common.structure.presentation.progresstracker.support;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;

public final class BodyMetricSummaryFormatterMembersInjector implements MembersInjector<BodyMetricSummaryFormatter> {
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<UnitConverter> bodyMetricManagerProvider;

  @Override
  public void injectMembers(BodyMetricSummaryFormatter instance) {
    // A null target is rejected with an explicit message rather than failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.durationFormatter = durationFormatterProvider.get();
    instance.bodyMetricManager = bodyMetricManagerProvider.get();
  }

  private BodyMetricSummaryFormatterMembersInjector(Provider<DurationFormatter> durationFormatterProvider, Provider<UnitConverter> bodyMetricManagerProvider) {
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert bodyMetricManagerProvider != null;
    this.bodyMetricManagerProvider = bodyMetricManagerProvider;
  }

  public static MembersInjector<BodyMetricSummaryFormatter> create(Provider<DurationFormatter> durationFormatterProvider, Provider<UnitConverter> bodyMetricManagerProvider) {
      return new BodyMetricSummaryFormatterMembersInjector(durationFormatterProvider, bodyMetricManagerProvider);
  }
}
