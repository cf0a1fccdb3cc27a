/*
 * Fills the two package-private fields of a BodyMetricMapper, the definition loader and the
 * creator, from dagger providers. It keeps the providers rather than their values, so every
 * injectMembers call asks them again.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;

public final class BodyMetricMapperMembersInjector implements MembersInjector<BodyMetricMapper> {
  private final Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider;

  private final Provider<BodyMetricCreator> converterProvider;

  @Override
  public final void injectMembers(BodyMetricMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment reads only its own provider, so the order of these two lines has no effect
    // on the result.
    instance.bodyMetricDefinitions = bodyMetricDefinitionsProvider.get();
    instance.converter = converterProvider.get();
  }

  /**
   * These null checks are Java asserts and run only when assertions are enabled; otherwise a null
   * provider fails later, inside injectMembers.
   */
  private BodyMetricMapperMembersInjector(Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider, Provider<BodyMetricCreator> converterProvider) {  		assert bodyMetricDefinitionsProvider != null;
    this.bodyMetricDefinitionsProvider = bodyMetricDefinitionsProvider;  		assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  public static MembersInjector<BodyMetricMapper> create(Provider<BodyMetricDefinitionLoader> bodyMetricDefinitionsProvider, Provider<BodyMetricCreator> converterProvider) {
    return new BodyMetricMapperMembersInjector(bodyMetricDefinitionsProvider, converterProvider);
  }
}
