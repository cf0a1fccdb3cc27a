/*
 * Dagger members injector for ActivityMuscleGroups. injectMembers runs the Fragment injector
 * first, then sets imageLoader from trackerProvider and activityDefinitions from
 * presenterProvider, which supplies PlaybackEvents. presenterProvider is declared at the end of
 * the class but is final and set in the constructor.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;

public final class MuscleGroupsMembersInjector implements dagger.MembersInjector<ActivityMuscleGroups> {
    private final dagger.MembersInjector<Fragment> fragmentInjector;
    private final javax.inject.Provider<ImageLoader>
            trackerProvider;

    public static dagger.MembersInjector<ActivityMuscleGroups>
    create(dagger.MembersInjector<Fragment> fragmentInjector,
           javax.inject.Provider<ImageLoader> tracker,
           javax.inject.Provider<PlaybackEvents>
                   presenter) {
        return new MuscleGroupsMembersInjector(fragmentInjector, tracker, presenter);
    }

    @Override
    public final void injectMembers(ActivityMuscleGroups
                                            instance) {
        // A null target is rejected with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        instance.imageLoader = trackerProvider.get();
        instance.
                activityDefinitions = presenterProvider.get();
    }

    private
    MuscleGroupsMembersInjector(dagger.MembersInjector<Fragment> fragmentInjector,
                                javax.inject.Provider<ImageLoader> tracker,
                                javax.inject.Provider<PlaybackEvents>
                                        presenter) {
        // These checks run only when assertions are enabled.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert tracker != null;
        this.trackerProvider = tracker;
        assert presenter != null;
        this.presenterProvider = presenter;
    }

    private final javax.inject.Provider<PlaybackEvents>
            presenterProvider;
}
