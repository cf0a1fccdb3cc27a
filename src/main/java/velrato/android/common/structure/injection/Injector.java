package velrato.android.common.structure.injection;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.component.ViewComponent;
import velrato.android.common.structure.component.ViewInjector;

/**
 * Holds the application's top-level component for code that is not created by a component. The
 * Application builds the component in onCreate; the component puts itself here, and under the
 * other names that callers use for it, when it is built.
 */
public final class Injector {
    public static AppComponent component;
    public static AppComponent appModule;
    public static AppComponent applicationModule;
    public static AppComponent applicationComponent;

    private static ViewInjector viewInjector;

    private Injector() {
    }

    /**
     * Makes the given component the one that every holder name hands out, and drops the view
     * injector that was built over the previous one.
     */
    public static synchronized void install(AppComponent appComponent) {
        component = appComponent;
        appModule = appComponent;
        applicationModule = appComponent;
        applicationComponent = appComponent;
        AppModule.component = appComponent;
        AppModule.instance = appComponent;
        AppModule.appComponent = appComponent;
        AppModule.INSTANCE = appComponent;
        CommonInjector.applicationComponent = appComponent;
        velrato.android.common.structure.app.AppModule.component = appComponent;
        velrato.android.common.structure.app.AppModule.settings = appComponent;
        velrato.android.common.structure.component.AppModule.applicationComponent = appComponent;
        viewInjector = null;
    }

    /**
     * @return the injector of the branded widgets and dialogs, built over the current component on
     * first use
     */
    public static synchronized ViewInjector getComponent() {
        if (viewInjector == null) {
            if (component == null) {
                throw new IllegalStateException("The application component is not built yet");
            }
            ViewComponent.Builder builder = ViewComponent.newBuilder();
            builder.appComponent = component;
            viewInjector = new ViewComponent(builder, (byte) 0);
        }
        return viewInjector;
    }
}
