package velrato.android.common.structure.injection;

import velrato.android.common.structure.component.AppComponent;

/**
 * The top-level component for the screens' own components; {@link Injector} fills it.
 */
public final class CommonInjector {
    public static AppComponent applicationComponent;

    private CommonInjector() {
    }
}
