/*
 * Dagger members injector for ProfileInfoViewHolder. It runs the RecyclerView.ViewHolder injector
 * first, then assigns domainModel and imageLoader from their providers. Instances come only from
 * create, since the constructor is private.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ProfileInfoMembersInjector implements MembersInjector<ProfileInfoViewHolder> {
    private final MembersInjector<RecyclerView.ViewHolder> superInjector;
    private final Provider<UserProfile2> domainProvider;
    private final Provider<ImageLoader> presenterProvider;

    @Override
    public final void injectMembers(ProfileInfoViewHolder instance) {
        // A null target fails at once, before any injector or provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injection runs first, so the two fields below are written after anything the
        // parent injector sets.
        superInjector.injectMembers(instance);
        // The providers are asked again on every call, so whether holders share instances depends
        // on how those providers are scoped.
        instance.domainModel = domainProvider.get();
        instance.imageLoader = presenterProvider.get();
    }

    private ProfileInfoMembersInjector(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<UserProfile2> domainProvider, Provider<ImageLoader> presenterProvider) {
        // These null checks act only when assertions are enabled; otherwise a null is stored and
        // fails later, inside injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert domainProvider != null;
        this.domainProvider = domainProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProfileInfoViewHolder> create(MembersInjector<RecyclerView.ViewHolder> superInjector, Provider<UserProfile2> domainProvider, Provider<ImageLoader> presenterProvider) {
        return new ProfileInfoMembersInjector(superInjector, domainProvider, presenterProvider);
    }
}
