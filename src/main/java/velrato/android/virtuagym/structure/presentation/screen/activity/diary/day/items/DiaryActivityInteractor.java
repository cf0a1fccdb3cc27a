/*
 * Holds the state and operations behind one diary day's activity list. The loaded items live in
 * items and itemsStore, set by ItemsLoadFunc; startItemUpdate and finishItemUpdate flip an item's
 * done flag, save the related workout and emit that same item. updateOrder and DirtyActivitySaver
 * write activity instances through saver, and ItemsDeleter drops given items from both lists. The
 * inner function classes are Rx steps used with map, flatMap or combining operators.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.model.workout.WorkoutInteractor;
import velrato.android.virtuagym.structure.presentation.selection.SelectableList;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;

public final class DiaryActivityInteractor {

    /**
     * All four collaborators are set by DiaryActivityInteractorMembersInjector; store saves and
     * finds workouts, logic loads them, loader reads activity instances and saver writes or
     * deletes them.
     */
    public WorkoutInteractor store;
    WorkoutDataLoader logic;
    public ActivityInstanceQueries loader;
    ActivityInstanceStore saver;

    public DiaryActivityKeys keys;

    /**
     * Null until ItemsLoadFunc stores a loaded list; ItemsDeleter checks for that.
     */
    public List<DiaryActivityItem> items;

    public SelectableList<DiaryActivityItem> itemsStore = new SelectableList<>();

    public final rx.Observable<DiaryActivityItem> startItemUpdate(DiaryActivityItem item) {

        final DiaryActivityItem result = item;
        final long activityId = item.activityId;

        // The flag changes at call time, before anyone subscribes, so it stays true even if the
        // load or save later fails or never runs.
        result.done = true;

        return logic
                .loadWorkout(activityId)
                .flatMap(new rx.functions.Func1() {
                    @Override
                    public final Object call(Object workout) {
                        return store.saveWorkout((WorkoutEntry) workout);
                    }
                })
                .map(new ConstantItemFunc(result));

    }

    public final rx.Observable<DiaryActivityItem> finishItemUpdate(DiaryActivityItem item) {

        final DiaryActivityItem result = item;
        final long activityId = item.activityId;

        // Set to false at call time, as in startItemUpdate, whatever the save later returns.
        result.done = false;

        // Works on the io scheduler and delivers on the main thread
        WorkoutInteractor workoutInteractor = store;
        // The map step comes after observeOn, so the item is emitted on the main thread.
        return workoutInteractor.workoutRepository
                .findById(activityId)
                .flatMap(new WorkoutInteractor.NotDoneSaver(workoutInteractor))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new ConstantItemFunc(result));

    }

    /**
     * Used as a combining function: it gathers the results in argument order into one list,
     * throwing ClassCastException for any value that is not a DiaryActivityItem; no arguments give
     * an empty list.
     */
    public final class ItemListCollector implements rx.functions.FuncN {
        public ItemListCollector() {}
        @Override
        public final Object call(Object... items) {
            List list = new ArrayList();
            for (Object item : items) {
                list.add((DiaryActivityItem) item);
            }
            return list;
        }
    }

    /**
     * Replaces whatever the upstream emits with the fixed item, so callers get their item back
     * instead of the save result.
     */
    public final class ConstantItemFunc implements rx.functions.Func1 {
        private DiaryActivityItem item;
        public ConstantItemFunc(DiaryActivityItem item) {
            this.item = item;
        }
        @Override
        public final Object call(Object _ignored) {
            return this.item;
        }
    }

    public final class ConstantListFunc implements rx.functions.Func1 {
        private List<DiaryActivityItem> list;
        public ConstantListFunc(List<DiaryActivityItem> list) {
            this.list = list;
        }
        @Override
        public final Object call(Object _ignored) {
            return this.list;
        }
    }

    /**
     * Writes a new position into the ord column of one activity instance. The instance is read,
     * given the order and updated in its own row, which also marks it for the next activity sync.
     */
    public final rx.Observable<Integer> updateOrder(long localId, final int order) {
        return loader.findById(localId)
                .flatMap(new rx.functions.Func1<Activity2, rx.Observable<Integer>>() {
                    @Override
                    public rx.Observable<Integer> call(Activity2 activity) {
                        // The order is set on the freshly loaded instance, and the emitted Integer
                        // is whatever saveAndUpdateDuration emits.
                        activity.setOrder(order);
                        return saver.saveAndUpdateDuration(activity);
                    }
                });
    }

    /**
     * Takes the given items out of the day's list once they have been copied or moved to another
     * day, deselecting them, and passes the same items on.
     */
    public final class ItemsDeleter implements rx.functions.Func1<Object, List<DiaryActivityItem>> {
        private final List<DiaryActivityItem> removed;

        public ItemsDeleter(List<DiaryActivityItem> removed) {
            // A copy, so later changes to the caller's list do not change what is removed or
            // returned.
            this.removed = new ArrayList<>(removed);
        }

        @Override
        public final List<DiaryActivityItem> call(Object _ignored) {
            for (DiaryActivityItem item : removed) {
                item.deselect();
                if (items != null) {
                    items.remove(item);
                }
                // Compared by reference: when the store holds the very list in items, that list
                // was already handled above and is not touched twice.
                if (itemsStore.items != items) {
                    itemsStore.items.remove(item);
                }
            }
            return removed;
        }
    }

    /**
     * Marks a loaded activity instance dirty and saves it, so the next activity sync uploads it.
     */
    public static final class DirtyActivitySaver implements Func1<Activity2, Observable<Integer>> {
        final DiaryActivityInteractor interactor;

        public DirtyActivitySaver(DiaryActivityInteractor interactor) {
            this.interactor = interactor;
        }

        @Override
        public final Observable<Integer> call(Activity2 activity) {
            // The dirty mark has to come before save so the stored row carries it.
            activity.markDirty();
            return interactor.saver.save(activity);
        }
    }
}
