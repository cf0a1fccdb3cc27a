/*
 * Fills the fields of a NavigationItemInsert. The fields declared on its ListCountTask superclass
 * come first, through the supertype injector, and then its itemConverter comes from the provider.
 * Instances are made only through create, which keeps both collaborators for repeated injections.
 */
package velrato.android.common.structure.domain.navigationitem;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import javax.inject.Provider;

public final class NavigationItemInsertInjector implements MembersInjector<NavigationItemInsert> {
    private final MembersInjector<ListCountTask<NavigationItem>> supertypeInjector;
    private final Provider<NavigationItemMapper> itemConverterProvider;

    public static MembersInjector<NavigationItemInsert> create(MembersInjector<ListCountTask<NavigationItem>> membersInjector, Provider<NavigationItemMapper> provider) {
        return new NavigationItemInsertInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(NavigationItemInsert navigationItemInsert) {
        // A null target fails at once, before any superclass injection or provider call runs.
        if (navigationItemInsert == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields are injected before the subclass's own field, matching
        // construction order from base to subclass.
        this.supertypeInjector.injectMembers(navigationItemInsert);
        // The provider is asked again on every injection. Its binding decides whether the mapper
        // is shared or new.
        navigationItemInsert.itemConverter = this.itemConverterProvider.get();
    }

    private NavigationItemInsertInjector(MembersInjector<ListCountTask<NavigationItem>> membersInjector, Provider<NavigationItemMapper> provider) {
        // These asserts take effect only when the runtime has assertions enabled.
        assert membersInjector != null;
        this.supertypeInjector = membersInjector;
        assert provider != null;
        this.itemConverterProvider = provider;
    }
}
