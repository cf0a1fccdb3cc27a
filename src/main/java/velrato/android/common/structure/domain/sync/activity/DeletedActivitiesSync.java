/*
 * Handles local activity rows marked deleted that already carry a server id. call queries actinst
 * for rows with a non-null actinstid, deleted = 1 and a non-null timestamp. It sends one
 * ActivityByIdRequest per row and deletes each row locally once that row's request emits. The
 * per-row streams are joined by ActivityListInteractor.combine. Results go to a SyncTimer and
 * errors to a SyncErrorHandler, both wrapping the caller's subscriber, and the three fields must
 * be set by the members injector before call runs.
 */
package velrato.android.common.structure.domain.sync.activity;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.api.activity.request.ActivityByIdRequest;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

final class DeletedActivitiesSync implements Observable.OnSubscribe {

    ActivityListInteractor activityApi;
    ActivityInstanceStore activityRepository;
    ActivityInstanceQueries activityQueries;

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        SyncTimer syncTimer = new SyncTimer(subscriber, "deleted activities deleted");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // Rows without an actinstid never reach this query; they belong to the unsynced query,
        // which also needs deleted = 0, so a row deleted before it was ever uploaded matches
        // neither.
        Observable queryList = this.activityQueries.queryList(new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actinstid").isNotNull()
                .appendClause("AND", "deleted").whereEquals(1)
                .appendClause("AND", "timestamp").isNotNull()
                .build());

        queryList.flatMap(new DeleteRemoteActivities()).subscribe(syncTimer, (Action1) errorHandler);
    }

    public DeletedActivitiesSync() {
    }

    final class DeleteRemoteActivities implements Func1 {
        @Override
        public Object call(Object activities) {
            List<Activity2> activity2s = (List) activities;
            List<Observable<Integer>> observables = new ArrayList<>();

            for (int i = 0; i < activity2s.size(); i++) {
                Activity2 activity2 = activity2s.get(i);

                // No error fallback is attached, so when a request fails DeleteLocalActivity never
                // runs and the row stays deleted = 1, matching the query again on the next run.
                Observable<Integer> activityInstanceId = activityApi.fetch(new ActivityByIdRequest(activity2))
                        .flatMap(new DeleteLocalActivity(activity2));

                observables.add(activityInstanceId);
            }

            return ActivityListInteractor.combine(observables);
        }
    }

    final class DeleteLocalActivity implements Func1 {
        private Activity2 activity;

        public DeleteLocalActivity(Activity2 activity) {
            this.activity = activity;
        }

        @Override
        public Object call(Object response) {
            // The response is ignored; only its arrival triggers the local delete.
            return activityRepository.delete(activity);
        }
    }
}
