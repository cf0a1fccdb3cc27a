/*
 * Fills the repository, useCase and entryLoader fields of a DetailLoader from three providers.
 * DetailLoaderFactory calls it on each new loader. activity is not injected, so it stays null
 * until loadDetail emits an entry.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.activity.loader.WorkoutEntryLoader;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;

public final class DetailLoaderMembersInjector implements MembersInjector<DetailLoader> {
    private final Provider<ActivityInstanceLoader> repositoryProvider;

    private final Provider<ActivityInstanceStore> useCaseProvider;
    private final Provider<WorkoutEntryLoader> entryLoaderProvider;

    @Override
    public final void injectMembers(final DetailLoader instance) {
        // A null target fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, in the order repository, useCase, entryLoader.
        // Whether two loaders share an object therefore depends on the provider bindings.
        instance.repository = this.repositoryProvider.get();
        instance.useCase = this.useCaseProvider.get();
        instance.entryLoader = this.entryLoaderProvider.get();
    }

    private DetailLoaderMembersInjector(Provider<ActivityInstanceLoader> repositoryProvider, Provider<ActivityInstanceStore> useCaseProvider,
            Provider<WorkoutEntryLoader> entryLoaderProvider) {
        this.entryLoaderProvider = entryLoaderProvider;
        assert repositoryProvider != null;
            this.repositoryProvider = repositoryProvider;
        assert useCaseProvider != null;
            this.useCaseProvider = useCaseProvider;
    }

    public static MembersInjector<DetailLoader> create(Provider<ActivityInstanceLoader> repositoryProvider, Provider<ActivityInstanceStore> useCaseProvider,
            Provider<WorkoutEntryLoader> entryLoaderProvider) {
        return new DetailLoaderMembersInjector(repositoryProvider, useCaseProvider, entryLoaderProvider);
    }
}
