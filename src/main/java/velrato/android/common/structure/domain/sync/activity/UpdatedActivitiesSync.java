/*
 * Pushes local edits of activity rows that already exist on the server. call selects actinst rows
 * with a non-null actinstid, dirty = 1, deleted = 0 and a non-null timestamp, and sends an
 * ActivityInstanceRequest built from each row. After each request emits, the row's dirty flag is
 * cleared through ActivityInstanceStore.update. Per-row streams are joined by
 * ActivityListInteractor.combine, with results going to a SyncTimer and errors to a
 * SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.activity;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.activity.interactor.ActivityListInteractor;
import velrato.android.common.structure.domain.api.activity.request.ActivityInstanceRequest;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

final class UpdatedActivitiesSync implements Observable.OnSubscribe {

    ActivityListInteractor activityApi;
    ActivityInstanceStore activityRepository;
    ActivityInstanceQueries activityQueries;

    @Override
    public void call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        SyncTimer syncTimer = new SyncTimer(subscriber, "updated activities updated");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // deleted = 0 leaves rows marked deleted to the deleted-activities sync, and a non-null
        // actinstid leaves never-uploaded rows to the unsynced sync, so each row falls into at
        // most one of the three queries.
        Observable queryList = this.activityQueries.queryList(new QueryBuilder()
                .selectAll()
                .appendClauseWithValues("FROM", new String[]{"actinst"})
                .appendClause("WHERE", "actinstid").isNotNull()
                .appendClause("AND", "dirty").whereEquals(1)
                .appendClause("AND", "deleted").whereEquals(0)
                .appendClause("AND", "timestamp").isNotNull()
                .build());

        queryList.flatMap(new UpdateRemoteActivities()).subscribe(syncTimer, (Action1) errorHandler);
    }

    public UpdatedActivitiesSync() {
    }

    private final class UpdateRemoteActivities implements Func1 {
        @Override
        public Object call(Object activities) {
            List<Activity2> activity2s = (List) activities;
            List<Observable<Integer>> observables = new ArrayList<>();

            for (int i = 0; i < activity2s.size(); i++) {
                Activity2 activity2 = activity2s.get(i);

                // With no error fallback, a failed request skips MarkActivityClean, so dirty stays
                // 1 and the row is sent again on the next run.
                Observable<Integer> activityInstanceId = activityApi.fetch(
                        new ActivityInstanceRequest(ActivityListInteractor.toActivityBody(activity2))
                ).flatMap(new MarkActivityClean(activity2));

                observables.add(activityInstanceId);
            }

            return ActivityListInteractor.combine(observables);
        }

        private final class MarkActivityClean implements Func1 {
            private Activity2 activity;

            public MarkActivityClean(Activity2 activity) {
                this.activity = activity;
            }

            @Override
            public Object call(Object o) {
                ContentValues values = new ContentValues();
                // Clearing dirty takes the row out of this query; the server id is left as it is.
                values.put("dirty", 0);

                return ActivityInstanceStore.update(activity, values);
            }
        }
    }

}
