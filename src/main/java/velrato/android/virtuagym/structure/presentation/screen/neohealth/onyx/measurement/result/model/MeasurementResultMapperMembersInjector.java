/*
 * Assigns the summary formatter and the definition loader of a MeasurementResultMapper from two
 * dagger providers. The providers are kept and asked on every injectMembers call, so whether
 * instances are shared depends on how those providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;

public final class MeasurementResultMapperMembersInjector
    implements MembersInjector<MeasurementResultMapper> {
  private final Provider<BodyMetricSummaryFormatter> progressFormatterProvider;

  private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider;

  @Override
  public final void injectMembers(MeasurementResultMapper instance) {
    // Fails fast on a null target rather than partway through assigning fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before map() is used: map() uses the loader first, and uses the
    // formatter only once a definition is found.
    instance.progressFormatter = progressFormatterProvider.get();
    instance.bodyMetricDefinitions = bodyMetricDefinitionsProvider.get();
  }

  private MeasurementResultMapperMembersInjector(Provider<BodyMetricSummaryFormatter> progressFormatterProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider) {  		assert progressFormatterProvider != null;
    this.progressFormatterProvider = progressFormatterProvider;  		assert bodyMetricDefinitionsProvider != null;
    this.bodyMetricDefinitionsProvider = bodyMetricDefinitionsProvider;
  }

  public static MembersInjector<MeasurementResultMapper> create(Provider<BodyMetricSummaryFormatter> progressFormatterProvider, Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider) {
    return new MeasurementResultMapperMembersInjector(progressFormatterProvider, bodyMetricDefinitionsProvider);
  }
}
