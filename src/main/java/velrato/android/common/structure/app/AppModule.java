package velrato.android.common.structure.app;

import velrato.android.common.structure.component.AppComponent;

/**
 * The top-level component for the query tasks and the unit settings; filled by
 * {@link velrato.android.common.structure.injection.Injector}.
 */
public final class AppModule {
    public static AppComponent component;
    public static AppComponent settings;

    private AppModule() {
    }
}
