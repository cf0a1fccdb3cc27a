package velrato.android.common.structure.injection;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.component.ViewInjector;

/**
 * The top-level component under the names that the model and widget code uses; {@link Injector}
 * fills these fields whenever a component is built.
 */
public final class AppModule {
    public static AppComponent component;
    public static AppComponent instance;
    public static AppComponent appComponent;
    public static AppComponent INSTANCE;

    private AppModule() {
    }

    public static ViewInjector getComponent() {
        return Injector.getComponent();
    }

    public static ViewInjector get() {
        return Injector.getComponent();
    }
}
