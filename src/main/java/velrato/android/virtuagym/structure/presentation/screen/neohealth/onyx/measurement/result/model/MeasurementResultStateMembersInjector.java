/*
 * Populates a MeasurementResultState from five dagger providers, one per service field: decoder,
 * body metric mapper, result mapper, scale info and metrics DAO. The providers are stored at
 * construction and queried on every injectMembers call. The reading and the metric list are left
 * as they are.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder.PacketDecoder;

public final class MeasurementResultStateMembersInjector
    implements MembersInjector<MeasurementResultState> {
  /**
   * The provider names here differ from the state's field names; the mapping between them is fixed
   * in injectMembers.
   */
  private final Provider<PacketDecoder> connectionProvider;

  private final Provider<BodyMetricMapper> bodyMetricMapperProvider;

  private final Provider<MeasurementResultMapper> resultMapperProvider;

  private final Provider<OnyxScale> deviceInfoProvider;

  private final Provider<BodyMetricsDao> timeProviderProvider;

  @Override
  public final void injectMembers(MeasurementResultState instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls its own provider's get(); if one of them throws, the fields after it
    // stay unassigned.
    instance.decoder = connectionProvider.get();
    instance.bodyMetricFactory = bodyMetricMapperProvider.get();
    instance.mapper = resultMapperProvider.get();
    // deviceInfo and timeProvider are package-private, and this class can write them because it
    // shares the state's package.
    instance.deviceInfo = deviceInfoProvider.get();
    instance.timeProvider = timeProviderProvider.get();
  }

  /**
   * The asserts guard each provider only when assertions are enabled; create() passes its
   * arguments straight through in the same order.
   */
  private MeasurementResultStateMembersInjector(Provider<PacketDecoder> connectionProvider, Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<MeasurementResultMapper> resultMapperProvider, Provider<OnyxScale> deviceInfoProvider, Provider<BodyMetricsDao> timeProviderProvider) {  		assert connectionProvider != null;
    this.connectionProvider = connectionProvider;  		assert bodyMetricMapperProvider != null;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;  		assert resultMapperProvider != null;
    this.resultMapperProvider = resultMapperProvider;  		assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;  		assert timeProviderProvider != null;
    this.timeProviderProvider = timeProviderProvider;
  }

  public static MembersInjector<MeasurementResultState> create(Provider<PacketDecoder> connectionProvider, Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<MeasurementResultMapper> resultMapperProvider, Provider<OnyxScale> deviceInfoProvider, Provider<BodyMetricsDao> timeProviderProvider) {
    return new MeasurementResultStateMembersInjector(connectionProvider, bodyMetricMapperProvider, resultMapperProvider, deviceInfoProvider, timeProviderProvider);
  }
}
