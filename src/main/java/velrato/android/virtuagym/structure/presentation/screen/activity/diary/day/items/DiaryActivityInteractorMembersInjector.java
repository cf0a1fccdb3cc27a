/*
 * Fills the five collaborator fields of a DiaryActivityInteractor from providers, one get() per
 * field per injection. The fields it does not touch keep their own values: items stays null until
 * ItemsLoadFunc runs, and itemsStore keeps its initialiser. create() is the only way to build it
 * and takes the providers in the order keys, store, logic, loader, saver.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutInteractor;

public final class DiaryActivityInteractorMembersInjector implements dagger.MembersInjector<DiaryActivityInteractor> {
    private final javax.inject.Provider<DiaryActivityKeys> keysProvider;
    private final javax.inject.Provider<WorkoutInteractor> storeProvider;
    private final javax.inject.Provider<WorkoutDataLoader> logicProvider;
    private final javax.inject.Provider<ActivityInstanceQueries> loaderProvider;
    private final javax.inject.Provider<ActivityInstanceStore> saverProvider;

    @Override
    public final void injectMembers(DiaryActivityInteractor instance) {
        // Reported here, so no provider is queried for a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // DiaryActivityInteractor extends no other class, so unlike the cursor mapper's injector
        // there is no supertype injector to run first.
        instance.keys = keysProvider.get();
        instance.store = storeProvider.get();
        instance.logic = logicProvider.get();
        instance.loader = loaderProvider.get();
        instance.saver = saverProvider.get();
    }

    private DiaryActivityInteractorMembersInjector(javax.inject.Provider<DiaryActivityKeys> keysProvider, javax.inject.Provider<WorkoutInteractor> storeProvider, javax.inject.Provider<WorkoutDataLoader> logicProvider, javax.inject.Provider<ActivityInstanceQueries> loaderProvider, javax.inject.Provider<ActivityInstanceStore> saverProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider surfaces at
        // the first injectMembers call.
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

    public static dagger.MembersInjector<DiaryActivityInteractor> create(javax.inject.Provider<DiaryActivityKeys> keysProvider, javax.inject.Provider<WorkoutInteractor> storeProvider, javax.inject.Provider<WorkoutDataLoader> logicProvider, javax.inject.Provider<ActivityInstanceQueries> loaderProvider, javax.inject.Provider<ActivityInstanceStore> saverProvider) {
        return new DiaryActivityInteractorMembersInjector(keysProvider, storeProvider, logicProvider, loaderProvider, saverProvider);
    }
}
