/*
 * Static access to Injector's lazily built view injector. It throws until a component has been
 * installed.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.component.ViewInjector;

/**
 * Hands the branded widgets their injector.
 */
public final class AppComponent {
    private AppComponent() {
    }

    public static ViewInjector getInjector() {
        return Injector.getComponent();
    }
}
