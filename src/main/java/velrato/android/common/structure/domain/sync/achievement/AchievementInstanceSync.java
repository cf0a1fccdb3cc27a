/*
 * Downloads achievement instances and saves them locally as one reactive pipeline, which runs
 * afresh on every subscription. call fetches with a new download request, parses the response and
 * maps it to a model list. It then flat-maps that list into the observable of a store operation.
 * Emitted values reach the subscriber through a StoringSyncTimer tied to the achievement-instance
 * sync key, and failures go through a SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.achievement;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.achievementinstance.client.AchievementInstanceApi;
import velrato.android.common.structure.domain.api.achievementinstance.request.AchievementInstanceDownload;
import velrato.android.common.structure.domain.achievement.AchievementInstanceTable;
import velrato.android.common.structure.domain.achievement.store.AchievementInstanceStore;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class AchievementInstanceSync implements Observable.OnSubscribe {
    /**
     * Injected by AchievementInstanceSyncMembersInjector; call uses it without a null check.
     */
    AchievementInstanceApi instanceApi;
    AchievementInstanceTable instanceStorage;

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        // endAction is the onNext action, so it runs for each value the store observable emits.
        StoringSyncTimer endAction = new StoringSyncTimer(subscriber, "achievement instances downloaded",
                SyncKey.ACHIEVEMENT_INSTANCE);
        SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);
        // The stages run in order: raw response, parsed response, model list, store results. A
        // failure at any stage skips the rest and goes to errorAction.
        instanceApi.fetch(new AchievementInstanceDownload())
                .map(new ApiResponseParseFunc(instanceApi.response))
                .map(new JsonModelListMapper(instanceApi.model))
                .flatMap(new AchievementInstanceMapper())
                .subscribe(endAction, (Action1) errorAction);
    }

    /**
     * Wraps the mapped instance list in a store operation and returns it as an observable.
     */
    final class AchievementInstanceMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            // The preceding JsonModelListMapper stage emits a List of instance models, which this
            // cast relies on.
            List instances = (List) o;

            AchievementInstanceStore storeOp = new AchievementInstanceStore(instances);
            // The returned observable is subscribed by flatMap, and its values flow on to
            // endAction.
            return storeOp.observe();
        }
    }
}
