package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

/**
 * Each call builds a fresh MenuLoader and fills its fields through the injector before handing it
 * out.
 */
public final class MenuLoaderFactory implements b.a.a_2<MenuLoader> {
    private final b.a_2<MenuLoader> membersInjector;

    @Override
    public final MenuLoader a() {
        MenuLoader instance = new MenuLoader();
        membersInjector.a(instance);
        return instance;
    }

    private MenuLoaderFactory(b.a_2<MenuLoader> membersInjector) {
        // This is checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<MenuLoader> create(b.a_2<MenuLoader> membersInjector) {
        return new MenuLoaderFactory(membersInjector);
    }
}
