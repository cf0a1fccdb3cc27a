package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.DeleteRequestBuilder;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public final class BodyMetricItemUrl extends DeleteRequestBuilder {
    private BodyMetric bodyMetric;

    public BodyMetricItemUrl(BodyMetric bodyMetric) {
        this.bodyMetric = bodyMetric;
    }

    @Override
    protected final String getPath() {

        // The path is the metric's server id under bodymetric. A serverId of 42 gives
        // "bodymetric/42", and appendPath encodes the segment.
        return Uri.parse("bodymetric").buildUpon().appendPath(String.valueOf(bodyMetric.serverId)).build()
                .toString();
    }
}
