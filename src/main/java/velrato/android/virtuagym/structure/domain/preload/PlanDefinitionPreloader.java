/*
 * Reads the bundled plan-definition JSON asset, maps it to domain models and subscribes a
 * StoringSyncTimer to the observable returned by PlanDao.sortPlans for them. The inner
 * PlanDefinitionLoadAction runs on each subscription and uses the enclosing preloader's mapper and
 * openAsset. It parses first, capturing the file's timestamp, then hands that timestamp to the
 * timer under the PLAN_DEFINITION sync key.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponse;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public final class PlanDefinitionPreloader extends BasePreloader {

    @Inject PlanDao planDefinitionRepository;
    @Inject PlanDefinitionMapper planDefinitionMapper;

    @Inject
    public PlanDefinitionPreloader(Context context) {
        super(context);
    }

    /**
     * As a non-static inner class, it can only be created from a PlanDefinitionPreloader instance,
     * for example preloader.new PlanDefinitionLoadAction().
     */
    public final class PlanDefinitionLoadAction implements Observable.OnSubscribe<Long> {

        /**
         * Zero default that a successful parse overwrites. A failed parse keeps whatever an
         * earlier subscription of this action stored.
         */
        private DateTime timestamp = DateTime.ofMillis(0);

        @Override
        public final void call(Subscriber<? super Long> subscriber) {
            // Parsing has to happen before the timer is constructed, since it is what fills
            // timestamp.
            List<PlanDefinitionJsonModel> data = loadPlanDefinitions();
            List<PlanDefinition> planDefinitions = planDefinitionMapper.mapList(data);

            StoringSyncTimer syncTimer = new StoringSyncTimer(subscriber,
                    "PlanDefinition preloader finished",
                    SyncTimestamps.SyncKey.PLAN_DEFINITION, timestamp);

            PlanDao.sortPlans(planDefinitions)
                    .subscribe(syncTimer);
        }

        @NonNull
        private List<PlanDefinitionJsonModel> loadPlanDefinitions() {
            List<PlanDefinitionJsonModel> definitions = Collections.emptyList();
            InputStream inputStream = openAsset(PreloadFile.PLATFORM_PLAN_DEFINITIONS);

            // With no stream, the empty list is returned and the mapper and sort step get no
            // items.
            if (inputStream != null) {
                try {
                    PlanDefinitionApiResponse response = LoganSquare.parse(inputStream, PlanDefinitionApiResponse.class);
                    timestamp = DateTime.ofSeconds(response.timestamp);
                    definitions = response.getItems();
                } catch (IOException exception) {
                    CrashReporter.logException(exception);
                } finally {
                    try {
                        inputStream.close();
                    } catch (IOException closeException) {
                        CrashReporter.logException(closeException);
                    }
                }
            }
            return definitions;
        }
    }

}
