/*
 * Injects an ActivityDetailLoader by taking a WorkoutDataLoader from the provider on each call and
 * storing it in settings. The activity field is left alone, and a null loader is rejected with a
 * NullPointerException before the provider is used.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

public final class ActivityDetailLoaderMembersInjector implements MembersInjector<ActivityDetailLoader> {
    private final Provider<WorkoutDataLoader> provider;

    @Override
    public final void injectMembers(ActivityDetailLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.settings = provider.get();
    }

    private ActivityDetailLoaderMembersInjector(Provider<WorkoutDataLoader> provider) {
        // This is checked only with assertions enabled, so a null provider otherwise shows up
        // later, in injectMembers.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ActivityDetailLoader> create(Provider<WorkoutDataLoader> provider) {
        return new ActivityDetailLoaderMembersInjector(provider);
    }
}
