/*
 * Dagger factory that returns a new NavigationMenuHolder on each get() call. It injects only the
 * fields its members injector sets.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

public final class NavigationMenuHolderFactory implements dagger.internal.Factory<NavigationMenuHolder> {
    private final dagger.MembersInjector<NavigationMenuHolder> membersInjector;

    @Override
    public final NavigationMenuHolder get() {
        // Each call builds a separate holder, so a menuView assigned on one holder is not seen by
        // another.
        NavigationMenuHolder instance = new NavigationMenuHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private NavigationMenuHolderFactory(dagger.MembersInjector<NavigationMenuHolder> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<NavigationMenuHolder> create(dagger.MembersInjector<NavigationMenuHolder> membersInjector) {
        return new NavigationMenuHolderFactory(membersInjector);
    }
}
