package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

/**
 * Each call returns a new holder with presenter and switchHelper injected. menuView is left null
 * for the caller to set.
 */
public final class NavigationMenuHolderFactory implements b.a.a_2<NavigationMenuHolder> {
    private final b.a_2<NavigationMenuHolder> membersInjector;

    @Override
    public final NavigationMenuHolder a() {
        NavigationMenuHolder instance = new NavigationMenuHolder();
        membersInjector.a(instance);
        return instance;
    }

    private NavigationMenuHolderFactory(b.a_2<NavigationMenuHolder> membersInjector) {
        // This is checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<NavigationMenuHolder> create(b.a_2<NavigationMenuHolder> membersInjector) {
        return new NavigationMenuHolderFactory(membersInjector);
    }
}
