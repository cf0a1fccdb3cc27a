/*
 * Supplies WorkoutEntryLoader instances to Dagger: get() builds one with the plain constructor and
 * runs the members injector on it. This sets instanceLoader, which both inner entry functions
 * dereference, before any function can be created from the loader.
 */
package velrato.android.common.structure.domain.model.activity.loader;

public final class WorkoutEntryLoaderFactory implements dagger.internal.Factory<WorkoutEntryLoader> {
    private final dagger.MembersInjector<WorkoutEntryLoader> membersInjector;

    private WorkoutEntryLoaderFactory(dagger.MembersInjector<WorkoutEntryLoader> membersInjector) {
        this.membersInjector = membersInjector;
    }

    /** Each call builds a new WorkoutEntryLoader with its fields injected. */
    @Override
    public WorkoutEntryLoader get() {
        WorkoutEntryLoader instance = new WorkoutEntryLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<WorkoutEntryLoader> create(dagger.MembersInjector<WorkoutEntryLoader> membersInjector) {
        return new WorkoutEntryLoaderFactory(membersInjector);
    }
}
