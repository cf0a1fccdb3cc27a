/*
 * Downloads body metrics from the server and applies them to the local store. One fetch of the
 * sync URL passes through the api's response handler to become a list response. The list is split
 * by the deleted flag: deleted items are removed locally by metric id, the others are saved, and
 * the server timestamp from the response goes to a StoringSyncTimer. The api field must be
 * injected before call runs, because call reads both api and its responseHandler field directly.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricSaveInteractor;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricSyncUrl;
import velrato.android.common.structure.domain.api.bodymetric.response.handler.BodyMetricResponseHandler;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricListResponse;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.operation.DeleteMetricsByMetricId;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

final class BodymetricDownloader implements Observable.OnSubscribe {
    BodyMetricSaveInteractor api;
    BodyMetricsDao repository;

    public BodymetricDownloader() {
    }

    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;

        // call runs once per subscription, so each subscriber gets its own fetch observable for
        // the sync URL.
        final Observable<TimestampedApiResponse> downloadBM = api.fetch(new BodyMetricSyncUrl());
        BodyMetricResponseHandler responseHandler = api.responseHandler;

        // SplitBodymetricsFunc casts its input to BodyMetricListResponse, so ResponseTransform
        // must run first and must emit that type; reordering the two flatMaps would make the cast
        // fail.
        Observable subscription = downloadBM
                .flatMap(responseHandler.new ResponseTransform())
                .flatMap(new SplitBodymetricsFunc());
        subscription.subscribe(subscriber);
    }

    private final class SplitBodymetricsFunc implements Func1 {
        public final Object call(Object obj) {
            BodyMetricListResponse response = (BodyMetricListResponse) obj;
            List<BodyMetric> responseItems = response.items;

            List<BodyMetric> deletededItems = new ArrayList<>();
            List<BodyMetric> allOtherItems = new ArrayList<>();
            // Each item goes into exactly one list. For example, five items with two flagged
            // deleted give lists of two and three. An empty response gives two empty lists.
            for (int i = 0; i < responseItems.size(); i++) {
                BodyMetric item = responseItems.get(i);
                if (item.deleted) {
                    deletededItems.add(item);
                }
                else {
                    allOtherItems.add(item);
                }
            }

            // zip pairs the deletion result with the save result, and StoringSyncTimer is the
            // combining function; RxJava's zip emits only once every source has emitted. The
            // timestamp given to it comes from the server response, not from the device clock.
            return Observable.zip(new DeleteMetricsByMetricId(deletededItems).observe(), BodyMetricsDao.saveAll(allOtherItems), new StoringSyncTimer(null, "bodymetrics downloaded", SyncTimestamps.SyncKey.BODYMETRIC, response.response.getTimestamp()))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

        }
    }
}
