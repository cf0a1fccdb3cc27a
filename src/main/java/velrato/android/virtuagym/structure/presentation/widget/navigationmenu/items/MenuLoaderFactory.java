/*
 * Dagger factory that builds a new MenuLoader on every get() call and fills its fields through the
 * given members injector. Nothing is cached.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

public final class MenuLoaderFactory implements dagger.internal.Factory<MenuLoader> {
    private final dagger.MembersInjector<MenuLoader> membersInjector;

    @Override
    public final MenuLoader get() {
        MenuLoader instance = new MenuLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private MenuLoaderFactory(dagger.MembersInjector<MenuLoader> membersInjector) {
        // This check only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<MenuLoader> create(dagger.MembersInjector<MenuLoader> membersInjector) {
        return new MenuLoaderFactory(membersInjector);
    }
}
