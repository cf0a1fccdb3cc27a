/*
 * Dagger factory for TrainingStore. Each get call builds a fresh instance and runs the members
 * injector on it before returning, so injected DbEntity state is present.
 */
package velrato.android.virtuagym.structure.domain.store.training;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrainingStoreFactory implements Factory<TrainingStore> {
    private final MembersInjector<TrainingStore> trainingStoreMembersInjector;

    @Override public TrainingStore get() {
        TrainingStore instance = new TrainingStore();
        trainingStoreMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; reached only through create, and the assert is active only when assertions are
     * enabled.
     */
    private TrainingStoreFactory(MembersInjector<TrainingStore> trainingStoreMembersInjector) {
        assert trainingStoreMembersInjector != null;
        this.trainingStoreMembersInjector = trainingStoreMembersInjector;
    }

    public static Factory<TrainingStore> create(MembersInjector<TrainingStore> trainingStoreMembersInjector) {
        return new TrainingStoreFactory(trainingStoreMembersInjector);
    }
}
