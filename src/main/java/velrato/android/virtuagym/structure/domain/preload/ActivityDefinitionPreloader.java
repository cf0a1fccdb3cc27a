/*
 * Reads the bundled activity-definition JSON asset, maps it to domain models and subscribes a
 * StoringSyncTimer to the observable returned by ActivityDefinitionCounter.count for them. The
 * preloader holds the Context through BasePreloader and the injected mapper. The work happens when
 * an ActivityDefinitionLoadAction, which is bound to one preloader instance, is subscribed. Each
 * subscription parses the asset first, which also records the file's timestamp in the action, and
 * only then builds the timer with that timestamp under the ACTIVITY_DEFINITION sync key.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionCounter;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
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
 * Preloads the pre-packaged activity definitions asset file.
 */
public final class ActivityDefinitionPreloader extends BasePreloader {

    @Inject ActivityDefinitionCounter activityDefinitionRepository;
    /**
     * Set by ActivityDefinitionPreloaderMembersInjector after the constructor runs, so neither
     * injected field may be used from the constructor.
     */
    @Inject ActivityDefinitionCursorMapper activityDefinitionMapper;

    @Inject
    public ActivityDefinitionPreloader(Context context) {
        super(context);
    }

    public final class ActivityDefinitionLoadAction implements Observable.OnSubscribe<Long> {

        /**
         * Holds the DateTime.ofMillis(0) default until a parse succeeds. Because it lives on the
         * action, a later subscription whose parse fails keeps the value from the earlier one.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public final void call(Subscriber<? super Long> subscriber) {
            // Loading must come before the timer is built because it is what replaces timestamp.
            // Swapping these steps would hand the timer the previous or default value.
            List<ActivityDefinitionJsonModel> data = loadActivityDefinitions();
            List<ActivityDefinition> activityDefinitions = activityDefinitionMapper.mapList(data);

            StoringSyncTimer syncTimer = new StoringSyncTimer(subscriber,
                    "ActivityDefinition preloader finished",
                    SyncTimestamps.SyncKey.ACTIVITY_DEFINITION, timestamp);

            ActivityDefinitionCounter.count(activityDefinitions)
                    .subscribe(syncTimer);
        }

        @NonNull
        private List<ActivityDefinitionJsonModel> loadActivityDefinitions() {
            List<ActivityDefinitionJsonModel> activityDefinitions = Collections.emptyList();
            // A null stream means the asset could not be opened, and openAsset has already logged
            // it. The method then returns the empty list and leaves timestamp unchanged.
            InputStream activityDefinitionsInputStream = openAsset(PreloadFile.ACTIVITY_DEFINITIONS);

            if (activityDefinitionsInputStream != null) {
                try {
                    ActivityDefinitionApiResponse response = LoganSquare.parse(activityDefinitionsInputStream,
                            ActivityDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    activityDefinitions = response.getItems();
                } catch (IOException exception) {
                    CrashReporter.logException(exception);
                } finally {
                    try {
                        activityDefinitionsInputStream.close();
                    } catch (IOException exception) {
                        CrashReporter.logException(exception);
                    }
                }
            }
            return activityDefinitions;
        }
    }

}
