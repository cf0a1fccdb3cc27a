package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutInteractor;

/**
 * Sets keys, store, logic, loader and saver. items and itemsStore are not touched here.
 */
public final class DiaryActivityInteractorMembersInjector implements b.a_2<DiaryActivityInteractor> {
    private final c.a.a_2<DiaryActivityKeys> keysProvider;
    private final c.a.a_2<WorkoutInteractor> storeProvider;
    private final c.a.a_2<WorkoutDataLoader> logicProvider;
    private final c.a.a_2<ActivityInstanceQueries> loaderProvider;
    private final c.a.a_2<ActivityInstanceStore> saverProvider;

    @Override
    public final void a(DiaryActivityInteractor instance) {
        // Throws before any provider is asked for a value, so a null target calls no provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.keys = keysProvider.a();
        instance.store = storeProvider.a();
        instance.logic = logicProvider.a();
        instance.loader = loaderProvider.a();
        instance.saver = saverProvider.a();
    }

    private DiaryActivityInteractorMembersInjector(c.a.a_2<DiaryActivityKeys> keysProvider, c.a.a_2<WorkoutInteractor> storeProvider, c.a.a_2<WorkoutDataLoader> logicProvider, c.a.a_2<ActivityInstanceQueries> loaderProvider, c.a.a_2<ActivityInstanceStore> saverProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider shows up
        // as a NullPointerException during injection.
        assert keysProvider != null;
        this.keysProvider = keysProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert logicProvider != null;
        this.logicProvider = logicProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
        assert saverProvider != null;
        this.saverProvider = saverProvider;
    }

    public static b.a_2<DiaryActivityInteractor> create(c.a.a_2<DiaryActivityKeys> keysProvider, c.a.a_2<WorkoutInteractor> storeProvider, c.a.a_2<WorkoutDataLoader> logicProvider, c.a.a_2<ActivityInstanceQueries> loaderProvider, c.a.a_2<ActivityInstanceStore> saverProvider) {
        return new DiaryActivityInteractorMembersInjector(keysProvider, storeProvider, logicProvider, loaderProvider, saverProvider);
    }
}
