package velrato.android.virtuagym.injection;

import android.content.Context;
import android.view.View;

import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.providers.ViewContextHolder;
import velrato.android.virtuagym.injection2.DataModule;

/**
 * Looks up the app's view component for a screen, a view or an app object. Each lookup builds a
 * component over the application's top-level component and the given context, so the screens'
 * objects that need an activity reach the one they belong to. The other method names are the same
 * lookup.
 */
public final class ComponentProvider {

    private ComponentProvider() {
    }

    public static ViewComponent getComponent(Context context) {
        if (Injector.component == null) {
            throw new IllegalStateException("The application component is not built yet");
        }
        ViewComponent.Builder builder = ViewComponent.newBuilder();
        builder.commonComponent = Injector.component;
        builder.component = new ViewContextHolder(context);
        return new ViewComponent(builder, (byte) 0);
    }

    public static ViewComponent getComponent(View view) {
        return getComponent(view.getContext());
    }

    public static ViewComponent get(Context context) {
        return getComponent(context);
    }

    public static ViewComponent get(View view) {
        return getComponent(view.getContext());
    }

    public static ViewComponent from(Context context) {
        return getComponent(context);
    }

    public static ViewComponent from(View view) {
        return getComponent(view.getContext());
    }

    public static ViewComponent getViewComponent(View view) {
        return getComponent(view.getContext());
    }

    public static ViewComponent component(Context context) {
        return getComponent(context);
    }

    public static ViewComponent forActivity(Context context) {
        return getComponent(context);
    }

    public static ViewComponent fragmentComponent(Context context) {
        return getComponent(context);
    }

    public static ViewComponent activityComponent(Context context) {
        return getComponent(context);
    }

    public static ViewComponent getActivityComponent(Context context) {
        return getComponent(context);
    }

    public static ViewComponent provideVgComponent(Context context) {
        return getComponent(context);
    }

    /**
     * @return the application module whose hooks supply the app's own API implementations
     */
    public static DataModule createDataModule(Context context) {
        return new DataModule(context);
    }
}
