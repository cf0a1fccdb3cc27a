/*
 * Fills the dependencies of a WorkoutListAdapterViewHolder. injectMembers first runs the injector
 * for the RecyclerView.ViewHolder base, then sets five fields, each from its own provider.
 * Instances come only from create, because the constructor is private, and the providers are kept
 * for every later call. The mapping is: presenter takes the ResourceProvider, progressTracker the
 * DurationFormatter, model the UserProfile2, navigator the EmptyValue and dialogs the ImageLoader.
 * WorkoutListAdapter reads these fields when it binds rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.progresstracker.support.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.c.EmptyValue;
import javax.inject.Provider;

public final class WorkoutListAdapterViewHolderFactory implements MembersInjector {
    private final MembersInjector<RecyclerView.ViewHolder> injector;

    @Override
    public final void injectMembers(Object instance) {
        // A null passes the cast and reaches the explicit exception below; an object of any other
        // type fails here with ClassCastException.
        WorkoutListAdapterViewHolder workoutListAdapterViewHolder = (WorkoutListAdapterViewHolder) instance;
        if (workoutListAdapterViewHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are injected before the subclass fields.
        this.injector.injectMembers(workoutListAdapterViewHolder);
        // Each get asks the provider again, so whether holders share one instance depends on how
        // that provider was bound.
        workoutListAdapterViewHolder.presenter = resourceProvider.get();
        workoutListAdapterViewHolder.progressTracker = progressProvider.get();
        workoutListAdapterViewHolder.model = userProvider.get();
        workoutListAdapterViewHolder.navigator = settingsProvider.get();
        workoutListAdapterViewHolder.dialogs = imageLoaderProvider.get();
    }

    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<DurationFormatter> progressProvider;
    private final Provider<UserProfile2> userProvider;
    private final Provider<EmptyValue> settingsProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    private WorkoutListAdapterViewHolderFactory(MembersInjector<RecyclerView.ViewHolder> injector, Provider<ResourceProvider> resourceProvider, Provider<DurationFormatter> progressProvider, Provider<UserProfile2> userProvider, Provider<EmptyValue> settingsProvider, Provider<ImageLoader> imageLoaderProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails only when injectMembers uses it.
        assert injector != null;
        this.injector = injector;
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
        assert progressProvider != null;
        this.progressProvider = progressProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<WorkoutListAdapterViewHolder> create(MembersInjector<RecyclerView.ViewHolder> injector, Provider<ResourceProvider> resourceProvider, Provider<DurationFormatter> progressProvider, Provider<UserProfile2> userProvider, Provider<EmptyValue> settingsProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new WorkoutListAdapterViewHolderFactory(injector, resourceProvider, progressProvider, userProvider, settingsProvider, imageLoaderProvider);
    }
}
