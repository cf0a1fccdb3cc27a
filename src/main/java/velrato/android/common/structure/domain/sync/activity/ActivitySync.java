/*
 * Runs the activity sync task. Each subscription concatenates four steps on the io scheduler: the
 * deleted-activity step, the unsynced-activity step, the download, then the updated-activity step.
 * Each waits for the previous one to complete. If the stored last activity sync time is zero, the
 * download step becomes a purge of all local activities followed by a force insert. Every Long the
 * subscriber receives passes through ActivitySyncMarker, which publishes the activity sync key
 * before passing the value on.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ActivitySync extends SyncTask {
  /**
   * The steps run in the order firstSync, secondSync, download, thirdSync; the field order here
   * differs.
   */
  DeletedActivitiesSync firstSync;
  UnsyncedActivitiesSync secondSync;
  ActivityDownloadOnSubscribe activityDownload;
  UpdatedActivitiesSync thirdSync;
  SyncBus syncManager;
  ActivityInstanceStore activityStorage;
  ActivityForceInsertOnSubscribe forceInsert;

  @Override
  public final Observable<Long> sync() {

    // The timestamp check runs on each subscription, not when sync is called.
    return Observable.create(new ActivityPipelineOnSubscribe())
        .map(new ActivitySyncMarker());
  }

  private final class ActivityPipelineOnSubscribe implements Observable.OnSubscribe {
    @Override
    public final void call(Object o) {
      Subscriber subscriber = (Subscriber) o;
      Observable downloadSubscription = Observable.create(activityDownload);
      // without a previous activity sync, all activities are inserted instead of merged
      if (SyncTimestamps.getLastSync(SyncTimestamps.SyncKey.ACTIVITY).toMillis() == 0L) {
        // The force insert starts only when purgeAll emits, and one force insert runs for each
        // purge emission.
        downloadSubscription = ActivityInstanceStore.purgeAll()
            .flatMap(new ActivityForceInsertFunc());
      }

      // concat subscribes to each step only after the previous one completes. An error stops the
      // remaining steps and goes to the SyncErrorHandler.
      Observable.concat(Observable.create(firstSync),
              Observable.create(secondSync),
              downloadSubscription,
              Observable.create(thirdSync))
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .subscribe(Actions.empty(), (Action1) new SyncErrorHandler(subscriber),
                      new SyncTimer(subscriber, "activity sync task finished"));
    }
  }

  private final class ActivitySyncMarker implements Func1 {
    @Override
    public final Object call(Object o) {
      Long val = (Long) o;
      // Publishes once per value passing through, then returns the value unchanged.
      SyncBus.publishSyncKey(SyncKey.ACTIVITY);
      return val;
    }
  }

  final class ActivityForceInsertFunc implements Func1 {
    @Override
    public final Object call(Object o) {
      // The purge result is ignored, and each call wraps the same injected forceInsert in a new
      // Observable.
      return Observable.create(forceInsert);
    }
  }
}
