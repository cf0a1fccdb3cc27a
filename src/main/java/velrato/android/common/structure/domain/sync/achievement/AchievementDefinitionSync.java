/*
 * Downloads achievement definitions and writes them to local storage as one reactive pipeline,
 * which starts afresh on every subscription. call fetches with a new download request, parses the
 * raw response and maps it to a model list. It then flat-maps that list into the observable of an
 * insert operation. Values from the insert reach the subscriber through a StoringSyncTimer tied to
 * the achievement-definition sync key, and any failure goes through a SyncErrorHandler. Both
 * fields must be injected before call runs.
 */
package velrato.android.common.structure.domain.sync.achievement;

import java.util.List;

import velrato.android.common.structure.data.api.jsonModel.JsonModelListMapper;
import velrato.android.common.structure.data.parsing.ApiResponseParseFunc;
import velrato.android.common.structure.domain.api.achievementdefinition.repository.AchievementDefinitionData;
import velrato.android.common.structure.domain.api.achievementdefinition.request.AchievementDefinitionDownload;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionTable;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.AchievementDefinitionInsert;
import velrato.android.common.structure.domain.sync.StoringSyncTimer;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class AchievementDefinitionSync implements Observable.OnSubscribe {
    /**
     * Set by AchievementDefinitionSyncMembersInjector; call dereferences it directly, so a missing
     * injection fails with a NullPointerException on subscribe.
     */
    AchievementDefinitionData definitionApi;
    AchievementDefinitionTable definitionStorage;

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        // endAction is passed as the onNext action, so it runs once for each value the insert
        // observable emits, not on completion.
        StoringSyncTimer endAction = new StoringSyncTimer(subscriber, "achievement definitions downloaded",
                SyncKey.ACHIEVEMENT_DEFINITION);
        SyncErrorHandler errorAction = new SyncErrorHandler(subscriber);
        // Each stage consumes the previous stage's output: raw response, then parsed response,
        // then model list, then insert results. An error at any stage skips the remaining stages
        // and reaches errorAction instead.
        definitionApi.fetch(new AchievementDefinitionDownload())
                .map(new ApiResponseParseFunc(definitionApi.response))
                .map(new JsonModelListMapper(definitionApi.model))
                .flatMap(new AchievementDefinitionMapper())
                .subscribe(endAction, (Action1) errorAction);
    }

    /**
     * Turns the mapped definition list into an insert operation and returns it as an observable,
     * which the pipeline continues with.
     */
    final class AchievementDefinitionMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            // JsonModelListMapper, the preceding stage, supplies this value, so the cast expects a
            // List of definition models.
            List definitions = (List) o;

            AchievementDefinitionInsert insertOp = new AchievementDefinitionInsert(definitions);
            // flatMap subscribes to the returned observable, so its emissions become the values
            // that reach endAction.
            return insertOp.observe();
        }
    }
}
