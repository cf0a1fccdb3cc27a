/*
 * Dagger members injector that fills an ActivityListItemViewHolder's imageLoader field after the
 * holder is constructed. It runs the RecyclerView.ViewHolder supertype injector on the same
 * instance first, then takes a value from the ImageLoader provider. Instances come only from
 * create, which wraps the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ActivityListItemViewHolderMembersInjector implements MembersInjector<ActivityListItemViewHolder> {
    private final Provider<ImageLoader> imageLoaderProvider;
    private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;

    @Override
    public void injectMembers(ActivityListItemViewHolder instance) {
        // A null instance is rejected before either injector runs.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype members are injected before the subclass field.
            this.supertypeInjector.injectMembers(instance);
            instance.imageLoader = this.imageLoaderProvider.get();
        }
    }

    private ActivityListItemViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
        // These asserts check the arguments only when JVM assertions are enabled; otherwise a null
        // argument surfaces as a NullPointerException in injectMembers.
        assert supertypeInjector != null;

        this.supertypeInjector = supertypeInjector;
        assert imageLoaderProvider != null;

        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ActivityListItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {
        return new ActivityListItemViewHolderMembersInjector(supertypeInjector, imageLoaderProvider);
    }
}
