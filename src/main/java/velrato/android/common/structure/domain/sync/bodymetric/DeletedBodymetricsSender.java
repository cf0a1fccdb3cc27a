/*
 * Sends local deletions to the server. It queries local body metrics that are flagged deleted and
 * already have a server metric id, sends one request per row to that row's item URL, and deletes
 * the local row once its response arrives. The per-row observables are merged by
 * BodyMetricSaveInteractor.combine. Each merged value goes to a SyncTimer and any error to a
 * SyncErrorHandler, both wrapping the subscriber passed to call. localStore and api must be
 * injected before call runs.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricItemUrl;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

final class DeletedBodymetricsSender implements Observable.OnSubscribe {
    MetricListQuery localStore;
    BodyMetricSaveInteractor api;
    BodyMetricsDao repository;

    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;

        SyncTimer syncTimer = new SyncTimer(subscriber, "deleted bodymetrics send");
        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);

        QueryBuilder queryBuilder = new QueryBuilder();
        // The query matches only rows with deleted equal to 1 and a non-null metricid. For
        // example, a deleted row with metricid 42 is sent, while a deleted row with a null
        // metricid is skipped.
        QueryBuilder.Query unsyncedMetricsQueryString = queryBuilder.selectAll().appendClauseWithValues("FROM", "bodymetrics").appendClause("WHERE", "deleted").whereEquals(1).appendClause("AND", "metricid").isNotNull().build();

        // Two-argument subscribe means syncTimer gets each emitted value as onNext and
        // syncErrorHandler gets any error.
        localStore.query(unsyncedMetricsQueryString).flatMap(new SendDeletedBodymetricsFunc()).subscribe(syncTimer, syncErrorHandler);
    }

    private final class SendDeletedBodymetricsFunc implements Func1 {
        public final Object call(Object obj) {
            List<BodyMetric> deletedBodyMetrics = (List<BodyMetric>) obj;

            List<Observable<Integer>> subscriptions = new ArrayList<>();
            // One request is built per row, and each local delete is chained only to that row's
            // own response.
            for (int i = 0; i < deletedBodyMetrics.size(); i++) {
                BodyMetric bodyMetric = deletedBodyMetrics.get(i);
                final Observable sendToBackend = api.fetch(new BodyMetricItemUrl(bodyMetric)).flatMap(new DeleteBodymetricFunc(bodyMetric));
                subscriptions.add(sendToBackend);
            }

            return BodyMetricSaveInteractor.combine(subscriptions);
        }

        private final class DeleteBodymetricFunc implements Func1 {
            private BodyMetric metric;

            public final Object call(Object obj) {
                // The response value is not read; emission alone triggers the local delete. If the
                // request fails, flatMap never calls this, so the row stays and matches the query
                // again on a later sync.
                return BodyMetricsDao.delete(metric);
            }

            public DeleteBodymetricFunc(BodyMetric bm) {
                metric = bm;
            }
        }
    }
}
