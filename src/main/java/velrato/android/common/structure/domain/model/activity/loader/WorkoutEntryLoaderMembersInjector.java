/*
 * Fills the three public fields of a WorkoutEntryLoader from Dagger providers, in the order
 * definition query, instance queries, instance loader. PlanDayEntryFunction and DayEntryFunction
 * create their builders from instanceLoader each time they are called, so injection must be
 * finished before either function runs. The factory calls create once and then injectMembers for
 * every loader it makes.
 */
package velrato.android.common.structure.domain.model.activity.loader;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;

public final class WorkoutEntryLoaderMembersInjector implements MembersInjector<WorkoutEntryLoader> {
    private final Provider<ActivityDefinitionQuery> definitionRepositoryProvider;
    private final Provider<ActivityInstanceQueries> activityRepositoryProvider;
    private final Provider<ActivityInstanceLoader> instanceLoaderProvider;

    private WorkoutEntryLoaderMembersInjector(Provider<ActivityDefinitionQuery> definitionRepositoryProvider,
            Provider<ActivityInstanceQueries> activityRepositoryProvider, Provider<ActivityInstanceLoader> instanceLoaderProvider) {
        this.definitionRepositoryProvider = definitionRepositoryProvider;
        this.activityRepositoryProvider = activityRepositoryProvider;
        this.instanceLoaderProvider = instanceLoaderProvider;
    }

    @Override
    public void injectMembers(WorkoutEntryLoader instance) {
        // A null target throws NullPointerException and leaves every provider unasked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, so each new loader receives whatever
        // instance its provider hands out at that moment.
        instance.definitionRepository = definitionRepositoryProvider.get();
        instance.activityRepository = activityRepositoryProvider.get();
        instance.instanceLoader = instanceLoaderProvider.get();
    }

    public static MembersInjector<WorkoutEntryLoader> create(Provider<ActivityDefinitionQuery> definitionRepositoryProvider,
            Provider<ActivityInstanceQueries> activityRepositoryProvider, Provider<ActivityInstanceLoader> instanceLoaderProvider) {
        return new WorkoutEntryLoaderMembersInjector(definitionRepositoryProvider, activityRepositoryProvider, instanceLoaderProvider);
    }
}
