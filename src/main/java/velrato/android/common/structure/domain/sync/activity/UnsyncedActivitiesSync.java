/*
 * Uploads activity rows that exist only locally and records the server id each upload returns.
 * call selects actinst rows with a null actinstid, deleted = 0 and a non-null timestamp, and posts
 * an ActivityPostRequest built from each row. UpdateLocalActivityId then parses act_inst_id from
 * the response and does one of three things: it stores the id with dirty = 0, deletes the row when
 * parsing fails, or errors on an id of zero or less. Errors from either step fall to
 * CreateLocalActivityOnSuccess, which deletes the row on a not-found API error and emits 0
 * otherwise.
 */
package velrato.android.common.structure.domain.sync.activity;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.api.activity.request.ActivityPostRequest;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

final class UnsyncedActivitiesSync implements Observable.OnSubscribe {

    ActivityListInteractor activityApi;
    ActivityInstanceStore activityRepository;
    ActivityInstanceQueries activityQueries;

    public UnsyncedActivitiesSync() {
    }

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        SyncTimer syncTimer = new SyncTimer(subscriber, "unsynced activities synced");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        Observable queryList = this.activityQueries.queryList(new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actinstid").isNull()
                .appendClause("AND", "deleted").whereEquals(0)
                .appendClause("AND", "timestamp").isNotNull()
                .build());

        queryList.flatMap(new UploadActivitiesMapper()).subscribe(syncTimer, (Action1) errorHandler);
    }

    private final class UploadActivitiesMapper implements Func1 {

        private UploadActivitiesMapper() {
        }

        @Override
        public Object call(Object activities) {
            List<Activity2> activity2s = (List) activities;
            List<Observable<Integer>> observables = new ArrayList<>();

            for (int i = 0; i < activity2s.size(); i++) {
                Activity2 activity2 = activity2s.get(i);

                // onErrorResumeNext sits after flatMap, so it covers both a failed post and an
                // error raised by UpdateLocalActivityId.
                Observable<Integer> activityInstanceId = activityApi.fetch(new ActivityPostRequest(ActivityListInteractor.toActivityBody(activity2)))
                        .flatMap(new UpdateLocalActivityId(activity2))
                        .onErrorResumeNext(new CreateLocalActivityOnSuccess(activity2));

                observables.add(activityInstanceId);
            }

            return ActivityListInteractor.combine(observables);
        }
    }

    private final class UpdateLocalActivityId implements Func1 {
        private Activity2 activity;

        public UpdateLocalActivityId(Activity2 activity) {
            this.activity = activity;
        }

        @Override
        public Object call(Object response) {

            Observable updateActivityObservable;

            TimestampedApiResponse timestampedApiResponse = (TimestampedApiResponse) response;
            Long activityRemoteId = parseActivityId(timestampedApiResponse);

            // A null id means the body could not be parsed (parseActivityId logged the
            // JSONException), and in that case the local row is deleted.
            if (activityRemoteId == null) {
                updateActivityObservable = activityRepository.delete(activity);
            } else {
                long remoteId = activityRemoteId;
                // Example: an id of -1 becomes an error, which onErrorResumeNext hands to
                // CreateLocalActivityOnSuccess; that is not an ApiException, so 0 is emitted and
                // the row keeps a null actinstid for the next run.
                if (remoteId <= 0L) {
                    updateActivityObservable = Observable.error(new Throwable("Invalid activity remote id : " + remoteId));
                } else {
                    // Store the server id and mark the local activity as synced
                    ContentValues values = new ContentValues();
                    // With actinstid set, the row no longer matches this file's actinstid IS NULL
                    // query, and dirty = 0 keeps it out of the updated-activities query, which
                    // requires dirty = 1.
                    values.put("actinstid", remoteId);
                    values.put("dirty", 0);
                    updateActivityObservable = ActivityInstanceStore.update(activity, values);
                }
            }

            return updateActivityObservable;
        }

        /**
         * Returns null on any JSONException, such as a body that isn't JSON or lacks result or
         * act_inst_id.
         */
        private Long parseActivityId(TimestampedApiResponse response) {
            Long activityId = null;

            try {
                String responseJson = response.body;

                // Endpoint and body are reported before parsing, so this happens even when the
                // parse below throws.
                CrashReporter.reportWithoutApiKey("Request URL", response.endpoint);
                CrashReporter.reportWithoutApiKey("Response JSON", responseJson);

                JSONObject payload = new JSONObject(responseJson);
                JSONObject result = payload.getJSONObject("result");

                activityId = result.getLong("act_inst_id");
            } catch (JSONException e) {
                CrashReporter.logException(e);
            }

            return activityId;
        }
    }

    /**
     * Built per row so that the not-found case deletes the same activity whose request failed.
     */
    private final class CreateLocalActivityOnSuccess implements Func1 {
        private Activity2 activity2;

        public CreateLocalActivityOnSuccess(Activity2 activity2) {
            this.activity2 = activity2;
        }

        @Override
        public Object call(Object throwable) {
            // Any error that is not an ApiException emits 0 and keeps the row. On a not-found
            // response the local row is deleted. Any other API error emits 0 and keeps the row, so
            // it matches the query again on the next run.
            ApiException exception = throwable instanceof ApiException ? (ApiException) throwable : null;
            return exception != null && exception.isNotFound() ?
                    activityRepository.delete(activity2) :
                    Observable.just(0);
        }
    }
}
