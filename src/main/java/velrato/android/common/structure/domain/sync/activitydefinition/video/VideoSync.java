/*
 * Picks activity definitions from the local database and saves their videos. call() builds a
 * joined, grouped query and runs it on the io scheduler. VideoSyncListMapper turns the resulting
 * list into one save Observable per definition with a non-empty video, and VideoDownloadBatch
 * subscribes to them all but forwards only the last one's result. SyncTimer and SyncErrorHandler
 * pass that outcome on to the subscriber given to call(). VideoSyncTrigger wraps an injected
 * instance in Observable.create.
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import velrato.android.common.structure.data.action.OnErrorAction;
import velrato.android.common.structure.data.action.OnNextAction;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public final class VideoSync implements Observable.OnSubscribe {
    /**
     * Runs the built query; its results reach VideoSyncListMapper, which casts each one to
     * List<ActivityDefinition>.
     */
    ActivityDefinitionQuery videoSyncRepository;
    /**
     * Its saveVideo returns one Observable<Boolean> per definition, and VideoDownloadBatch
     * subscribes to those observables.
     */
    VideoFileStore activityDefinitionVideoMapper;

    @Override
    public final void call(Object arg) {
        Subscriber subscriber = (Subscriber)arg;
        SyncTimer timer = new SyncTimer(subscriber, "act def videos downloaded time");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The cutoff is now minus three calendar months in the default time zone; Calendar clamps
        // the day, so a day past the end of the shorter target month becomes that month's last
        // day.
        Calendar minus3MonthsCal = Calendar.getInstance();
        minus3MonthsCal.add(Calendar.MONTH, -3);
        long threeMonthsMillis = minus3MonthsCal.getTimeInMillis();
        // Yields activitydef.actdefid = actinst.actdefid, which the query uses as its ON clause.
        String joinCondition = String.format("%s.%s = %s.%s", "activitydef", "actdefid", "actinst", "actdefid");
        // at most 50 activity definitions joined with their instances, newest instance first
        videoSyncRepository.query(new QueryBuilder().selectAll().appendClauseWithValues("FROM", new String[]{"activitydef"})
                .appendClause("LEFT JOIN", "actinst").appendClause("ON", joinCondition).appendClause("WHERE", "timestamp")
                .whereGreaterOrEqual(threeMonthsMillis).appendClauseWithValues("GROUP BY", new String[]{"actinst.actdefid"})
                .appendClauseWithValues("ORDER BY", new String[]{"actinst.timestamp DESC"}).limit(50).build())
                .flatMap(new VideoSyncListMapper()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(timer, errorHandler);
    }

    /**
     * Maps a list of activity definitions to the videos that have to be downloaded for it.
     */
    private final class VideoSyncListMapper implements rx.functions.Func1 {
        @Override
        public final Object call(Object objectParam) {
            // The cast assumes the query emits List<ActivityDefinition> items.
            List<ActivityDefinition> activityDefinitions = (List<ActivityDefinition>)objectParam;
            List<Observable<Boolean>> videoObservables = new ArrayList<>();
            for (int i = 0; i < activityDefinitions.size(); i++) {
                ActivityDefinition activityDefinition = activityDefinitions.get(i);
                // TextUtils.isEmpty is true for null and for "", so with videos "a.mp4", "" and
                // null only the first definition adds an observable.
                if (!TextUtils.isEmpty(activityDefinition.video)) {
                    // saveVideo is called here for each definition that is kept, but the returned
                    // observables are only subscribed later by VideoDownloadBatch.
                    videoObservables.add(activityDefinitionVideoMapper.saveVideo(activityDefinition));
                }
            }
            // A list left empty still yields an Observable, and VideoDownloadBatch then emits
            // false.
            return Observable.create(new VideoDownloadBatch(videoObservables));
        }
    }

    /**
     * Subscribes to every video download; only the result of the last one is passed
     * on to the subscriber. Emits false when there are no videos.
     */
    final class VideoDownloadBatch implements Observable.OnSubscribe {
        /**
         * Holds the list passed in, not a copy, in the order VideoSyncListMapper added the
         * observables.
         */
        List<Observable<Boolean>> videoObservables;

        @Override
        public final void call(Object arg) {
            Subscriber subscriber = (Subscriber)arg;
            if (videoObservables.isEmpty()) {
                subscriber.onNext(false);
            } else {
                // Observable.from emits the list in order, so index matches each element's
                // position. With three observables, positions 0 and 1 are subscribed with
                // OnNextAction, and position 2 forwards its result or error to the subscriber.
                rx.Observable.from(videoObservables).subscribe(new rx.functions.Action1<Observable<Boolean>>() {
                    private int index = 0;
                    // Computed once per batch subscription; size() is at least 1 here because the
                    // empty case was handled above.
                    private int last = videoObservables.size() - 1;
                    @Override
                    public final void call(Observable<Boolean> observable) {
                        if (index == last) {
                            // The forwarded value comes from the last download alone, and nothing
                            // waits for the earlier ones, so it may arrive while they are still
                            // running.
                            observable.subscribe(new rx.functions.Action1<Boolean>() {
                                @Override
                                public final void call(Boolean res) {
                                    subscriber.onNext(res);
                                }
                            }, new rx.functions.Action1<Throwable>() {
                                @Override
                                public final void call(Throwable e) {
                                    subscriber.onError(e);
                                }
                            });
                        } else {
                            // Only OnNextAction listens to the earlier downloads; the subscriber
                            // sees none of their values or errors.
                            observable.subscribe(new OnNextAction());
                        }
                        // Incremented after each element, so the comparison above sees positions 0
                        // through last.
                        index++;
                    }
                });

            }
        }

        public VideoDownloadBatch(List<Observable<Boolean>> videoObservables) {
            this.videoObservables = videoObservables;
        }
    }
}
