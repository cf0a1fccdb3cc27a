/*
 * Fills the members of a ClubFinderSearchServiceItemViewHolder. injectMembers first lets the
 * parent ViewHolder injector fill the inherited members, then sets imageLoader from the provider.
 * Instances come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ClubFinderServiceItemViewHolderInjector implements MembersInjector {
    private final MembersInjector<RecyclerView.ViewHolder> parentInjector;
    private final Provider<ImageLoader> imageLoaderProvider;

    private ClubFinderServiceItemViewHolderInjector(MembersInjector<RecyclerView.ViewHolder> parentInjector, Provider<ImageLoader> imageLoaderProvider  ) {
        // These asserts only check when the JVM runs with assertions enabled. Otherwise the
        // arguments are stored as given.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public final void injectMembers(Object instance) {
        // The cast accepts null, so the null check after it still catches a null instance. An
        // instance of another type fails here with ClassCastException.
        ClubFinderSearchServiceItemViewHolder object = (ClubFinderSearchServiceItemViewHolder)instance;
        if (object == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(object);
        // get is called again on each injection, so whether holders share one ImageLoader depends
        // on the provider.
        object.imageLoader = this.imageLoaderProvider.get();
    }

    public static MembersInjector<ClubFinderSearchServiceItemViewHolder> create(MembersInjector<RecyclerView.ViewHolder> parentInjector, Provider<ImageLoader> imageLoaderProvider  ) {
        return new ClubFinderServiceItemViewHolderInjector(parentInjector, imageLoaderProvider);
    }
}
