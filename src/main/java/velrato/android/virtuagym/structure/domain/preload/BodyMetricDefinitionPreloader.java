/*
 * Reads the bundled body-metric-definition JSON asset, maps it to domain models and subscribes a
 * StoringSyncTimer to the observable returned by BodyMetricDefinitionLoader.insert for them. The
 * preloader holds the Context through BasePreloader and the injected mapper. The inner
 * BodyMetricDefinitionLoadAction does the work on each subscription. Parsing runs first and stores
 * the file's timestamp in the action, which is then handed to the timer under the
 * BODYMETRIC_DEFINITION sync key.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponse;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Preloads the pre-packaged body metric definitions asset file.
 */
public final class BodyMetricDefinitionPreloader extends BasePreloader {

    @Inject BodyMetricDefinitionLoader bodyMetricDefinitionRepository;
    /**
     * Assigned by BodyMetricDefinitionPreloaderMembersInjector after construction. The load action
     * reads it through its enclosing preloader instance.
     */
    @Inject BodyMetricDefinitionMapper bodyMetricDefinitionMapper;

    @Inject
    public BodyMetricDefinitionPreloader(Context context) {
        super(context);
    }

    public final class BodyMetricDefinitionLoadAction implements Observable.OnSubscribe<Long> {

        /**
         * Starts at the zero default and is replaced only by a successful parse. A failed or
         * missing asset leaves the value from any earlier subscription of this same action.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public final void call(Subscriber<? super Long> subscriber) {
            // Must run before the timer is created because it sets timestamp as a side effect.
            List<BodyMetricDefinitionJsonModel> data = loadBodyMetricDefinitions();
            List<BodyMetricDefinition> bodyMetricDefinitions = bodyMetricDefinitionMapper.mapList(data);

            StoringSyncTimer syncTimer = new StoringSyncTimer(subscriber,
                    "BodyMetric preloader finished",
                    SyncTimestamps.SyncKey.BODYMETRIC_DEFINITION, timestamp);

            BodyMetricDefinitionLoader.insert(bodyMetricDefinitions)
                    .subscribe(syncTimer);
        }

        @NonNull
        private List<BodyMetricDefinitionJsonModel> loadBodyMetricDefinitions() {
            List<BodyMetricDefinitionJsonModel> definitions = Collections.emptyList();
            InputStream bodyMetricDefinitionsInputStream = openAsset(PreloadFile.BODYMETRIC_DEFINITIONS);

            // When the asset cannot be opened, the empty list is returned, so the mapper and the
            // insert step receive no items.
            if (bodyMetricDefinitionsInputStream != null) {
                try {
                    // An IOException from parsing is logged and the empty default is returned. The
                    // finally block closes the opened stream on every path.
                    BodyMetricDefinitionApiResponse response = LoganSquare.parse(bodyMetricDefinitionsInputStream,
                            BodyMetricDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    definitions = response.results;
                } catch (IOException exception) {
                    CrashReporter.logException(exception);
                } finally {
                    try {
                        bodyMetricDefinitionsInputStream.close();
                    } catch (IOException ignored) {
                        // Nothing more to do once the stream has been read.
                    }
                }
            }
            return definitions;
        }
    }

}
