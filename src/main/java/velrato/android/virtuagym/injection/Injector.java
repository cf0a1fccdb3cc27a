package velrato.android.virtuagym.injection;

import android.view.View;

/**
 * The view lookup under the name the list item views use.
 */
public final class Injector {

    private Injector() {
    }

    public static ViewInjector viewComponent(View view) {
        return ComponentProvider.getComponent(view.getContext());
    }
}
