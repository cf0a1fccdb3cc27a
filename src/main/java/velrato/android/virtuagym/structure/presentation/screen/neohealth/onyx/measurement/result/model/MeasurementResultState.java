/*
 * Holds what one measurement result screen works with: the packet decoder, the two mappers, the
 * scale info and the metrics DAO, plus the current scale reading and its list of body metrics. Its
 * injector leaves reading and bodyMetrics unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.ScaleReading;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.decoder.PacketDecoder;

import java.util.List;

public final class MeasurementResultState {

    public PacketDecoder decoder;
    public BodyMetricMapper bodyMetricFactory;
    public MeasurementResultMapper mapper;
    /**
     * deviceInfo and timeProvider are package-private, so only code in this package can read them.
     */
    OnyxScale deviceInfo;
    BodyMetricsDao timeProvider;

    public ScaleReading reading;
    public List<BodyMetric> bodyMetrics;
}
