package velrato.android.virtuagym.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.providers.ViewContextHolder;
import velrato.android.virtuagym.injection2.DataModule;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.Analytics;

/**
 * Looks up the app's view component for a screen, a view or an app object. There is one
 * component per screen over the application's top-level component, so a screen, its fragments
 * and its views share one (and the objects that need an activity reach the one they belong to);
 * a new top-level component replaces the old ones. The other method names are the same lookup.
 */
public final class ComponentProvider {
    private static final Map<Context, ViewComponent> components = new HashMap<>();
    private static AppComponent componentsOf;
    private static Application registeredWith;

    private ComponentProvider() {
    }

    public static synchronized ViewComponent getComponent(Context context) {
        if (Injector.component == null) {
            throw new IllegalStateException("The application component is not built yet");
        }
        if (componentsOf != Injector.component) {
            components.clear();
            componentsOf = Injector.component;
        }
        if (context instanceof Activity) {
            Application application = ((Activity) context).getApplication();
            if (application != null && application != registeredWith) {
                application.registerActivityLifecycleCallbacks(new Release());
                registeredWith = application;
            }
        }
        ViewComponent component = components.get(context);
        if (component == null) {
            ViewComponent.Builder builder = ViewComponent.newBuilder();
            builder.commonComponent = Injector.component;
            builder.component = new ViewContextHolder(context);
            component = new ViewComponent(builder, (byte) 0);
            // Only screens (dropped when destroyed) and the application itself are kept; any other
            // context, such as a themed wrapper, gets a component of its own each time.
            if (context instanceof Activity || context == context.getApplicationContext()) {
                components.put(context, component);
            }
        }
        return component;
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
     * Drops a screen's component when the screen is destroyed.
     */
    static final class Release implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ComponentProvider.class) {
                components.remove(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    /**
     * @return the application module whose hooks supply the app's own API implementations
     */
    public static DataModule createDataModule(Context context) {
        return new DataModule(context);
    }

    /**
     * The app's branded colour: the primary club's accent colour when the club has one, else the
     * app's accent colour. Read again on every call, so a club change shows without a restart.
     */
    public static final class AccentColorProvider implements ColorProvider {
        private final Context context;

        public AccentColorProvider(Context context) {
            this.context = context;
        }

        @Override
        public int getColor() {
            return Virtuagym.getAccentColor(context);
        }
    }

    /**
     * The brand's main colour, that of the toolbars: the primary club's colour when the club has one,
     * else the app's action bar colour.
     */
    public static final class ActionBarBrand implements Brand {
        private final Context context;

        public ActionBarBrand(Context context) {
            this.context = context;
        }

        @Override
        public int getColor() {
            return Virtuagym.getActionBarColor(context);
        }
    }

    /**
     * The analytics handle of the branding module; it keeps the application context for the trackers
     * that receive it.
     */
    public static final class BrandingAnalytics implements Analytics {
        final Context context;

        public BrandingAnalytics(Context context) {
            this.context = context;
        }
    }
}
