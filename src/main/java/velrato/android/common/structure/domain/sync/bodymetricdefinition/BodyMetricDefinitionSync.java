/*
 * A SyncTask whose sync() wraps the injected BodyMetricDefinitionSyncTask in Observable.create, so
 * the download runs on each subscription rather than when sync() is called.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Observable;

public final class BodyMetricDefinitionSync extends SyncTask {

    public BodyMetricDefinitionSyncTask task;

    @Override
    public final Observable<Long> sync() {
        return Observable.create(task);
    }
}
