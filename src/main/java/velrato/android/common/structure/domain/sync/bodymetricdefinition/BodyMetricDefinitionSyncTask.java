/*
 * An RxJava OnSubscribe that downloads body metric definitions and stores them each time it is
 * subscribed. call() fetches with a new request, parses the response with the API's responseType,
 * maps the JSON into a model list with the API's mapper, and flatMaps that list into
 * BodyMetricDefinitionLoader.insert. Results reach a StoringSyncTimer keyed BODYMETRIC_DEFINITION
 * and errors reach a SyncErrorHandler, and both report to the same subscriber. The API field must
 * be injected before subscription.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.bodymetricdefinition.service.BodyMetricDefinitionApi;
import velrato.android.common.structure.domain.api.bodymetricdefinition.request.BodyMetricDefinitionSyncRequest;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.functions.Func1;

public final class BodyMetricDefinitionSyncTask implements OnSubscribe {
  BodyMetricDefinitionApi bodyMetricDefinitionApi;

  BodyMetricDefinitionLoader bodyMetricDefinitionMapper;

  public BodyMetricDefinitionSyncTask() {
  }

  @Override
  public void call(Object t) {
    // The raw OnSubscribe receives an untyped argument, which is cast so the timer and handler can
    // report to it.
    final Subscriber<? super Integer> subscriber = (Subscriber<? super Integer>) t;

    final StoringSyncTimer timer = new StoringSyncTimer(subscriber,
      "bodyMetric definitions downloaded : sync task finished",
      SyncKey.BODYMETRIC_DEFINITION);
    final SyncErrorHandler handler = new SyncErrorHandler(subscriber);

    final BodyMetricDefinitionApi api = bodyMetricDefinitionApi;
    api.fetch(new BodyMetricDefinitionSyncRequest())
      .map(new ApiResponseParseFunc(api.responseType))
      .map(new JsonModelListMapper(api.mapper))
      .flatMap(new ToDefinitionsMapper())
      .subscribe(timer, handler);
  }

  /**
   * Links the mapped list to the static insert call, and flatMap merges the Observable that insert
   * returns into the chain.
   */
  private final class ToDefinitionsMapper implements Func1<List, Observable> {
    @Override
    public Observable call(List listCollection) {
      return BodyMetricDefinitionLoader.insert(listCollection);
    }
  }
}
