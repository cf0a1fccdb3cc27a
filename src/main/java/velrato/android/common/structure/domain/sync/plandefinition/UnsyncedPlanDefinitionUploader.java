/*
 * Uploads local plan definitions to the API with one POST per plan and writes the server's answer
 * back into the local plan store. call runs uploadPlanDefinition for each plan in the list and
 * merges the per-plan observables with PlanDefinitionRepository.combine. For each plan, the POST
 * response goes to ResponseParser, which saves the returned plan id and activity ids or deletes
 * the local plan when the JSON cannot be read. MarkCleanMapper then sets that row's dirty column
 * to 0. Both inner mappers use the plan captured at construction, not a value from the stream.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.plan.store.PlanDeleteOperation;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.plandefinition.json.PlanDefinitionJson;
import velrato.android.common.structure.domain.api.plandefinition.repository.PlanDefinitionRepository;
import velrato.android.common.structure.domain.api.plandefinition.request.PlanDefinitionPostRequest;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.plan.PlanDao;
import rx.Observable;
import rx.functions.Func1;

class UnsyncedPlanDefinitionUploader implements Func1 {
    private PlanDefinitionRepository planDefinitionApi;
    PlanDao planDefinitionStore;

    @Override
    public final Object call(Object obj) {
        List<PlanDefinition> list = (List) obj;
        List<Observable<Integer>> arrayList = new ArrayList<>();
        for (PlanDefinition planDefinition : list) {
            arrayList.add(uploadPlanDefinition(planDefinition));
        }
        return PlanDefinitionRepository.combine(arrayList);
    }

    public UnsyncedPlanDefinitionUploader(PlanDefinitionRepository planDefinitionRepository, PlanDao planDao) {
        this.planDefinitionApi = planDefinitionRepository;
        this.planDefinitionStore = planDao;
    }

    protected Observable<Integer> uploadPlanDefinition(PlanDefinition planDefinition) {
        // The request body is built from name, goal, duration, description and activities. The
        // local id is not sent and only addresses the row in the later local updates.
        return this.planDefinitionApi.fetch(new PlanDefinitionPostRequest(new PlanDefinitionJson(planDefinition.name, planDefinition.goal, planDefinition.duration, planDefinition.description, planDefinition.activities))).flatMap(new ResponseParser(planDefinition)).flatMap(new MarkCleanMapper(planDefinition));
    }

    private final class MarkCleanMapper implements Func1 {
        private PlanDefinition planDefinition;

        @Override
        public final Object call(Object obj) {
            PlanDefinition plan = planDefinition;
            ContentValues values = new ContentValues();
            values.put("dirty", Integer.valueOf(0));
            // Runs for each item emitted by ResponseParser's observable, whichever branch produced
            // it. The emitted value is ignored, and the row is picked by the plan's local id.
            return PlanDao.updatePlanById(values, plan.id);
        }

        public MarkCleanMapper(PlanDefinition planDefinition) {
            this.planDefinition = planDefinition;
        }
    }

    private final class ResponseParser implements Func1 {
        private PlanDefinition planDefinition;

        @Override
        public final Object call(Object obj) {
            return parseResponse((TimestampedApiResponse) obj);
        }

        public ResponseParser(PlanDefinition planDefinition) {
            this.planDefinition = planDefinition;
        }

        // stores the server plan id and activity ids; drops the local plan if the response can't be parsed
        private Observable<Integer> parseResponse(TimestampedApiResponse response) {
            Observable observable;
            try {
                String body = response.body;
                // The endpoint and raw body are logged before parsing, so a failed parse still
                // leaves them in the crash log.
                CrashReporter.log("Request URL", response.endpoint);
                CrashReporter.log("Response JSON", body);
                // The body must be an object with a result object holding plan_id. A missing key
                // or unreadable body throws JSONException and takes the delete branch below.
                JSONObject result = new JSONObject(body).getJSONObject("result");
                long planId = result.getLong("plan_id");
                List<List<Long>> activityIds = parseActivityIds(result);
                List observables = new ArrayList<>();
                PlanDefinition plan = planDefinition;
                ContentValues values = new ContentValues();
                values.put("planid", Long.valueOf(planId));
                Observable<Integer> planIdUpdate = PlanDao.updatePlanById(values, plan.id);
                // Activity ids are stored against the server plan id, while the planid column
                // update above addresses the row by local id.
                Observable<Integer> activityIdsUpdate = PlanDao.saveActivityInstances(planDefinition, planId, activityIds);
                observables.add(planIdUpdate);
                observables.add(activityIdsUpdate);
                observable = Observable.create(new ListSizeEmitter(observables));
            } catch (JSONException e) {
                CrashReporter.logException(e);
                // An unparseable response removes the local plan instead of leaving it for a later
                // sync.
                observable = new PlanDeleteOperation(planDefinition).observe();
            }
            return observable;
        }

        /**
         * Reads act_ids as an array of arrays of longs, one inner list per outer entry, so
         * [[11,12],[13]] yields [[11,12],[13]].
         */
        private List<List<Long>> parseActivityIds(JSONObject object) {
            List<List<Long>> activityIds = new ArrayList<>();
            try {
                JSONArray days = object.getJSONArray("act_ids");
                for (int i = 0; i < days.length(); i++) {
                    JSONArray day = days.getJSONArray(i);
                    List<Long> dayActivityIds = new ArrayList<>();
                    for (int j = 0; j < day.length(); j++) {
                        dayActivityIds.add(Long.valueOf(day.getLong(j)));
                    }
                    activityIds.add(dayActivityIds);
                }
            } catch (JSONException e) {
                // A missing or malformed act_ids is only logged. The method returns whatever was
                // collected before the failure, so with [[11,12],"x"] the result is [[11,12]] and
                // the plan id is still saved.
                CrashReporter.logException(e);
            }
            return activityIds;
        }
    }
}
