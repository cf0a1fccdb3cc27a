/*
 * Uploads body metrics that have no server id yet and records the outcome locally. It queries rows
 * whose metricid is null and saves each one through the api. When the response carries an id, that
 * id is written into the row; when it does not, the row is deleted. A not-found error also deletes
 * the row, and any other error is turned into 0 so it does not end the merged stream.
 * BodyMetricSaveInteractor.combine merges the per-row results; each value goes to a SyncTimer and
 * a failure to a SyncErrorHandler, both wrapping the subscriber passed to call.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.MetricListQuery;
import velrato.android.common.structure.domain.bodymetricdefinition.write.BodyMetricUpdateMetricId;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

final class UnsyncedBodymetricsSender implements Observable.OnSubscribe {
    MetricListQuery localStore;
    BodyMetricSaveInteractor api;
    BodyMetricsDao repository;

    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;

        SyncTimer syncTimer = new SyncTimer(subscriber, "unsynced bodymetrics synced");
        SyncErrorHandler syncErrorHandler = new SyncErrorHandler(subscriber);

        QueryBuilder queryBuilder = new QueryBuilder();
        // The filter is only a null metricid; the deleted flag is not part of it.
        QueryBuilder.Query unsyncedBodymetricsQueryString = queryBuilder.selectAll().appendClauseWithValues("FROM", "bodymetrics").appendClause("WHERE", "metricid").isNull().build();

        localStore.query(unsyncedBodymetricsQueryString).flatMap(new SendUnsyncedBodymetricsFunc()).subscribe(syncTimer, syncErrorHandler);
    }

    private final class SendUnsyncedBodymetricsFunc implements Func1 {
        public final Object call(Object obj) {
            List<BodyMetric> unsyncedBodymetrics = (List<BodyMetric>) obj;

            List<Observable<Integer>> subscriptions = new ArrayList<>();
            for (int i = 0; i < unsyncedBodymetrics.size(); i++) {
                BodyMetric bodyMetric = unsyncedBodymetrics.get(i);
                final Observable<TimestampedApiResponse> sendToBackend = api.save(bodyMetric);
                // onErrorResumeNext comes after flatMap, so it catches failures from both the save
                // request and the local id write. Either way the row's observable resolves to an
                // Integer instead of an error.
                final Observable<Integer> sendAndSaveResponse = sendToBackend.flatMap(new SaveResponseIdFunc(bodyMetric)).onErrorResumeNext(new SyncedResultFunc(bodyMetric));
                subscriptions.add(sendAndSaveResponse);
            }

            return BodyMetricSaveInteractor.combine(subscriptions);
        }

        // On a not-found error the local metric is removed, any other error yields 0.
        private final class SyncedResultFunc implements Func1 {
            private BodyMetric metric;

            public final Object call(Object obj) {
                final Observable<Integer> deletion;
                ApiException error = (ApiException) obj;
                // For example, when the server answers not found, the local row is deleted. Any
                // other ApiException yields 0, the row keeps its null metricid, and the next
                // sync's query picks it up again. The error must be an ApiException; the cast
                // fails for any other throwable.
                if (error.isNotFound()) {
                    deletion = BodyMetricsDao.delete(metric);
                }
                else {
                    deletion = Observable.just(0);
                }
                return deletion;
            }

            public SyncedResultFunc(BodyMetric bm) {
                metric = bm;
            }
        }

        // Stores the id the backend assigned; without an id the local metric is removed.
        private final class SaveResponseIdFunc implements Func1 {
            private BodyMetric metric;

            public final Object call(Object obj) {
                final Observable<Integer> persistedId;
                TimestampedApiResponse response = (TimestampedApiResponse) obj;
                // parseId reads result.id from the response body. For example, a body of
                // {"result":{"id":17}} gives 17, and the row's metric id is updated to 17. A body
                // of {"result":{}} or a body that is not JSON gives null, and the row is deleted.
                Long id = parseId(response);
                if (id == null) {
                    persistedId = BodyMetricsDao.delete(metric);
                }
                else {
                    persistedId = new BodyMetricUpdateMetricId(metric, id).observe();
                }
                return persistedId;
            }

            private Long parseId(TimestampedApiResponse response) {
                try {
                    final String json = response.body;
                    // The request URL and response body are reported on every parse, not only when
                    // parsing fails.
                    CrashReporter.reportWithoutApiKey("Request URL", response.endpoint);
                    CrashReporter.reportWithoutApiKey("Response JSON", json);
                    JSONObject resultJson = new JSONObject(json).getJSONObject("result");
                    return resultJson.getLong("id");
                } catch (JSONException e) {
                    // The JSONException is logged and not rethrown; the null result makes call
                    // delete the local row.
                    CrashReporter.logException(e);
                    return null;
                }
            }

            public SaveResponseIdFunc(BodyMetric bm) {
                metric = bm;
            }
        }
    }
}
