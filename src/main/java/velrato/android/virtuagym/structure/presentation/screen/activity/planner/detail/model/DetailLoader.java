/*
 * Wraps a stream of workout entries so that each entry is kept in activity as it passes and then
 * delivered to subscribers on the Android main thread, with subscription started on the io
 * scheduler. The other three fields are not touched here; DetailLoaderMembersInjector sets them.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model;

import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class DetailLoader {
    public ActivityInstanceLoader repository;
    public ActivityInstanceStore useCase;

    public WorkoutEntry activity;
    public velrato.android.common.structure.domain.model.activity.loader.WorkoutEntryLoader entryLoader;

    public DetailLoader() {
    }

    /**
     * The raw observable's items are cast to WorkoutEntry by the mapping function, so every item
     * must be one. Each item overwrites activity and is passed on unchanged: after entries A then
     * B, activity holds B.
     */
    public final Observable<WorkoutEntry> loadDetail(Observable observable) {
        return observable.map(new Func1<WorkoutEntry, WorkoutEntry>() {
            @Override
            public final WorkoutEntry call(final WorkoutEntry entry) {
                // DetailPresenter.AddListener reads this field, so it stays null until the first entry has
                // passed through.
                DetailLoader.this.activity = entry;
                return DetailLoader.this.activity;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
